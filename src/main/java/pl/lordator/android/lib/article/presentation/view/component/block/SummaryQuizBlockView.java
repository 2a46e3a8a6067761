/*
 * Shows a quiz's progress line and, once every question has been clicked, the score and a result
 * message with optional image or embedded HTML media. Quiz state is read from the model's
 * answer-state map under the article URL, so render and updateSummary expect an entry for that
 * key. render writes the starting count. updateSummary either rewrites the remaining count or
 * writes the score and picks an Answer through updateSummaryMessage and setSummary. Image media go
 * to the drawee view sized by UtilView, while embed media become HTML through the injected use
 * case and reach the WebView via HtmlSubscriber.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.imagepipeline.common.ResizeOptions;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.presentation.model.block.AnswerBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.AnswerStateModel;
import pl.lordator.android.lib.article.presentation.view.component.MatchDraweeView;
import pl.lordator.android.lib.article.presentation.view.component.QuizSummary;
import pl.lordator.android.lib.domain.article.model.block.EmbedBlock;
import pl.lordator.android.lib.domain.article.model.block.ImageBlock;
import pl.lordator.android.lib.domain.article.model.quiz.Answer;
import pl.lordator.android.lib.labeltextview.LabelTextView;

import rx.Subscriber;

public class SummaryQuizBlockView
        extends FrameLayout
        implements BlockView<AnswerBlockModel>, QuizSummary {
	
	private static final String UTF_8 = "UTF-8";
	private static final String MIME_TYPE = "text/html; charset=UTF-8";
	/**
	 * Injected through setEmbededHtmlUseCase; while it is null, updateSummaryEmbed makes the
	 * WebView visible without requesting any HTML.
	 */
	private GetEmbededHtmlUseCase getEmbededHtmlUseCase;
	private LabelTextView summaryText;
	private LabelTextView title;
	private LabelTextView summary;
	private RelativeLayout finalSummary;
	private FrameLayout summaryContentView;
	private MatchDraweeView summaryImageView;
	private WebView embedSummary;
	private AnswerBlockModel blockModel;
	
	@Override
	public AnswerBlockModel getBlockModel() {
		return blockModel;
	}
	
	@Override
	public void setBlockModel(AnswerBlockModel blockModel) {
		this.blockModel = blockModel;
	}
	
	public SummaryQuizBlockView(Context context) {
		this(context, null);
	}
	
	public SummaryQuizBlockView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public SummaryQuizBlockView(Context context,
	                            AttributeSet attrs,
	                            int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// The layout must be inflated into this view before the lookups below can find its
		// children.
		inflate(context, R.layout.view_summary_quiz, this);
		// summaryText carries the progress or score line, while title and summary receive an
		// Answer's caption and text in setSummary.
		summaryText = (LabelTextView) findViewById(R.id.summary);
		title = (LabelTextView) findViewById(R.id.title);
		summary = (LabelTextView) findViewById(R.id.description);
		finalSummary = (RelativeLayout) findViewById(R.id.fialSummary);
		summaryContentView = (FrameLayout) findViewById(R.id.contentView);
		summaryImageView = (MatchDraweeView) findViewById(R.id.summaryImage);
		embedSummary = (WebView) findViewById(R.id.embedWebview);
	}
	
	@Override
	public void setTextSizeFactor(int textSizeFact) {
	
	}
	
	public void setEmbededHtmlUseCase(GetEmbededHtmlUseCase getEmbededHtmlUseCase) {
		this.getEmbededHtmlUseCase = getEmbededHtmlUseCase;
	}
	
	
	@Override
	public void render(AnswerBlockModel model) {
		String summaryFormat = getContext().getResources().getString(R.string.quiz_summary);
		// The count comes from the article's entry; with 5 questions the quiz_summary format is
		// filled with 5.
		int value = model.getAnswerState().getModel().get(model.getArticleUrl()).questionsAmount;
		String text = String.format(summaryFormat, value);
		summaryText.setText(text);
	}
	
	@Override
	public void updateSummary(AnswerBlockModel model) {
		
		// While clicks differ from questions, the remaining count is shown; with 5 questions and 2
		// clicks, 5 - 2 = 3 goes into quiz_summary.
		if (model.getAnswerState().getModel().get(model.getArticleUrl()).clicksAmount != model.getAnswerState().getModel().get(model.getArticleUrl()).getQuestionsAmount()) {
			String summaryFormat = getContext().getResources().getString(R.string.quiz_summary);
			int amount = model.getAnswerState().getModel().get(model.getArticleUrl()).getQuestionsAmount() - model.getAnswerState().getModel().get(model.getArticleUrl()).clicksAmount;
			String text = String.format(summaryFormat, amount);
			summaryText.setText(text);
		} else {
			// Once all questions are clicked, the proper answers and the total fill quiz_finish
			// (for example 4 and 5), and the result message is then chosen.
			int proper = model.getAnswerState().getModel().get(model.getArticleUrl()).properAnswers;
			int questionsAmount = model.getAnswerState().getModel().get(model.getArticleUrl()).getQuestionsAmount();
			String string = getResources().getString(R.string.quiz_finish);
			String format = String.format(string, proper, questionsAmount);
			summaryText.setText(format);
			AnswerStateModel answerStateModel = model.getAnswerState().getModel().get(model.getArticleUrl());
			updateSummaryMessage(model);
		}
	}
	
	private void updateSummaryMessage(AnswerBlockModel model) {
		// In points mode every answer whose range contains the proper-answer count is applied in
		// list order, so the last match sets the visible text; with no match the final summary
		// stays as it was.
		if (model.isQuizPoints()) {
			for (Answer answer : model.getAnswerState().getModel().get(model.getArticleUrl()).answers)
				if (answer.getRange().contains(model.getAnswerState().getModel().get(model.getArticleUrl()).properAnswers))
					setSummary(answer);
		} else {
			// Otherwise the state's bucket answer is used, and the progress line is hidden only
			// when one exists.
			Answer answerByBucket = model.getAnswerState().getModel().get(model.getArticleUrl()).getAnswerByBucket();
			if (answerByBucket != null) {
				summaryText.setVisibility(GONE);
				setSummary(answerByBucket);
			}
		}
		
	}
	
	private void setSummary(Answer answer) {
		
		summary.setText(answer.getText());
		title.setText(answer.getCaption());
		// The final-summary container is revealed before media handling, so an answer without
		// media still shows its caption and text; media of other types are ignored.
		finalSummary.setVisibility(VISIBLE);
		if (answer.getMedia() == null) return;
		if (answer.getMedia() instanceof ImageBlock) updateSummaryImage((ImageBlock) answer.getMedia());
		else if (answer.getMedia() instanceof EmbedBlock) updateSummaryEmbed((EmbedBlock) answer.getMedia());
		
	}
	
	private void updateSummaryImage(ImageBlock image) {
		// A null block or an empty URL leaves the image area hidden.
		String url = (image != null) ? image.getUrl() : "";
		
		if (!url.isEmpty()) {
			ResizeOptions suggestedImageSize = UtilView.computeMaxImageSize(image,
			                                                                getContext(),
			                                                                summaryImageView);
			// computeMaxImageSize returns null when the image has no dimensions or no usable width
			// is known, and then no size hint is given to the view.
			if (suggestedImageSize != null) {
				summaryImageView.layoutSuggestedSize(suggestedImageSize);
			}
			summaryContentView.setVisibility(View.VISIBLE);
			summaryImageView.setVisibility(View.VISIBLE);
			summaryImageView.setImageURI(url);
		}
	}
	
	private void updateSummaryEmbed(EmbedBlock block) {
		// Settings are applied before the WebView is shown; the HTML arrives later in
		// HtmlSubscriber.
		UtilView.setWebviewSettings(embedSummary);
		embedSummary.setVisibility(View.VISIBLE);
		if (getEmbededHtmlUseCase != null) {
			// The embed's div is sent with two empty strings, and the use case delivers the
			// resulting HTML to a new subscriber.
			getEmbededHtmlUseCase.execute(new HtmlSubscriber(), block.getEmbededDiv(),
			                              "",
			                              "");
		}
	}
	
	@Override
	public void onVerticalScrollStopped() {
	
	}
	
	@Override
	public View getView() {
		return this;
	}
	
	@Override
	public void saveState(Bundle savedState) {
	
	}
	
	@Override
	public void restoreState(Bundle savedState) {
	
	}
	
	@Override
	public void resume() {
	
	}
	
	@Override
	public void pause() {
	
	}
	
	@Override
	public void destroy() {
	
	}
	
	private class HtmlSubscriber
	extends Subscriber<String> {
		
		@Override
		public void onNext(String html) {
			// Relative references in the HTML resolve against the given base URL, and about:blank
			// is recorded as the history URL.
			embedSummary.loadDataWithBaseURL("https://cdn.example",
			                                 html,
			                                 MIME_TYPE,
			                                 UTF_8,
			                                 "about:blank");
		}
		
		@Override
		public void onCompleted() {
		
		}
		
		/**
		 * On error the WebView is hidden again so no blank area is left.
		 */
		@Override
		public void onError(Throwable e) {
			embedSummary.setVisibility(View.GONE);
		}
	}
}
