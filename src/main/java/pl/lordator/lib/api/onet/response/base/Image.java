package pl.lordator.lib.api.onet.response.base;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class Image {
	@Getter
	private Available available;
	@Getter
	private PublicationId publicationId;
	@Getter
	private List<Uuid> contentSources;
	@Getter
	private Uuid copyright;
	@Getter
	private String url;
	@Getter
	private String originalUrl;
	@Getter
	private String uuid;
	@Getter
	private String caption;
	@Getter
	private Size size;
	@Getter
	private List<Transformations> transformations;
}
