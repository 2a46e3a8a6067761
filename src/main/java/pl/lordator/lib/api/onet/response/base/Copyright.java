package pl.lordator.lib.api.onet.response.base;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class Copyright {
	@Getter
	private String note;
	@Getter
	private Image image;
}
