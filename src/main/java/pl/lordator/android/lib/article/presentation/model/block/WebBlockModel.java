package pl.lordator.android.lib.article.presentation.model.block;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * A web page shown in a web view: either a URL to load or an embedded div (embed header) whose
 * html is fetched for the ad area.
 */
@SuperBuilder
@Getter
@ToString
public class WebBlockModel extends BlockModel {

    private final String url;
    private final String embededDiv;
    private final String dfpArea;

    @Override
    public int getType() {
        return Type.WEBVIEW;
    }
}
