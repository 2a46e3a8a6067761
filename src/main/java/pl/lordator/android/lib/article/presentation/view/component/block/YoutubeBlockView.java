/*
 * Shows a video block by asking the injected use case for HTML built from the model's video id,
 * then loading what it delivers through the inherited loadData.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.util.AttributeSet;

import pl.lordator.android.lib.article.interactor.GetYouTubeHtmlUseCase;
import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;

import rx.Subscriber;

public class YoutubeBlockView
        extends WebBlockView<VideoBlockModel> {
	
	private GetYouTubeHtmlUseCase getYouTubeHtmlUseCase;
	private VideoBlockModel blockModel;

	@Override
	public VideoBlockModel getBlockModel() {
		return blockModel;
	}

	@Override
	public void setBlockModel(VideoBlockModel blockModel) {
		this.blockModel = blockModel;
	}

	/**
	 * Only this constructor sets the use case; views built through the attribute constructors keep
	 * it null, so their render does nothing.
	 */
	public YoutubeBlockView(Context context,
            GetYouTubeHtmlUseCase getYouTubeHtmlUseCase) {
        super(context, null);
        this.getYouTubeHtmlUseCase = getYouTubeHtmlUseCase;
    }

    public YoutubeBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YoutubeBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void render(VideoBlockModel videoBlockModel) {
		if (getYouTubeHtmlUseCase != null) {
				getYouTubeHtmlUseCase.execute(new HtmlSubscriber(), videoBlockModel.getVideoId());
		}
    }

    @Override
    public void destroy() {
    	// The use case is dropped before the parent destroys the WebView, so a later render
    	// requests no HTML.
    	getYouTubeHtmlUseCase = null;
    	super.destroy();
    }

    private class HtmlSubscriber extends Subscriber<String> {

        @Override
        public void onNext(String styledHTML) {
            YoutubeBlockView.this.loadData(styledHTML);
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }
    }
}
