/*
 * Renders one quiz question as a list of tappable answers and reacts to the first tap. render adds
 * an AnswerView per choice to the radio group. A tap increments the click count in the answer
 * state looked up by the article URL, disables every answer and colours the tapped row. Points
 * quizzes then show the explanation and score the choice, while other quizzes record the choice's
 * bucket. Each tap ends with quizSummary.updateSummary, so setSummaryListener must be called
 * before answers can be tapped, and embedded explanation media is fetched as HTML through the
 * injected use case.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.presentation.model.block.AnswerBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.AnswerStateModel;
import pl.lordator.android.lib.article.presentation.view.component.AnswerView;
import pl.lordator.android.lib.article.presentation.view.component.MatchDraweeView;
import pl.lordator.android.lib.article.presentation.view.component.QuizSummary;
import pl.lordator.android.lib.domain.article.model.block.EmbedBlock;
import pl.lordator.android.lib.domain.article.model.block.ImageBlock;
import pl.lordator.android.lib.domain.article.model.quiz.Choice;
import pl.lordator.android.lib.labeltextview.LabelTextView;

import rx.Subscriber;

public class AnswerBlockView extends FrameLayout implements BlockView<AnswerBlockModel> {
    /**
     * Base URL given to the WebView for the embed HTML, against which its relative links and
     * resources resolve.
     */
    private static final String BASE_URL = "https://cdn.example";
    private static final String MIME_TYPE = "text/html; charset=UTF-8";
    private static final String UTF_8 = "UTF-8";

    RadioGroup radioGroup;

    private QuizSummary quizSummary;
    private LabelTextView answerTitle;
    private LabelTextView answerDescription;
    private MatchDraweeView answerImage;
    /**
     * Replaced by updatePoints with the tapped answer's own score view.
     */
    private LabelTextView scoreText;
    WebView embedWebview;
    FrameLayout answerContentView;

    private GetEmbededHtmlUseCase getEmbededHtmlUseCase;
    private AnswerBlockModel blockModel;

    public AnswerBlockView(Context context) {
        this(context, null);
    }

    public AnswerBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnswerBlockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflates the answerblock layout into this view; the lookups below take the radio group
        // and the explanation widgets from it.
        inflate(context, R.layout.answerblock, this);
        radioGroup = findViewById(R.id.answerGrupe);

        answerTitle = findViewById(R.id.title);
        answerDescription = findViewById(R.id.description);
        answerImage = findViewById(R.id.answerImage);
        answerContentView = findViewById(R.id.contentView);
        scoreText = findViewById(R.id.score);
        embedWebview = findViewById(R.id.embedWebview);
    }

    public void setSummaryListener(QuizSummary quizSummary) {
        this.quizSummary = quizSummary;
    }

    public void setEmbededHtmlUseCase(GetEmbededHtmlUseCase getEmbededHtmlUseCase) {
        this.getEmbededHtmlUseCase = getEmbededHtmlUseCase;
    }

    @Override
    public void setBlockModel(AnswerBlockModel blockModel) {
        this.blockModel = blockModel;
    }

    @Override
    public AnswerBlockModel getBlockModel() {
        return blockModel;
    }

    /**
     * Lifecycle and state hooks do nothing; answer progress is kept in the model's answer state
     * rather than in saved instance state.
     */
    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void setTextSizeFactor(int factor) {
    }

    @Override
    public void restoreState(Bundle state) {

    }

    @Override
    public void saveState(Bundle outState) {

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVerticalScrollStopped() {

    }

    @Override
    public void render(AnswerBlockModel model) {
        // One answer row per choice, in choice-list order; each row's click handler captures its
        // own index.
        for (int index = 0; index < model.getChoiceList().size(); index++) {
            renderAnswer(model, index);
        }
    }

    private void renderAnswer(AnswerBlockModel model, int index) {

        AnswerView answerView = new AnswerView(getContext());
        TextView answerTitle = answerView.findViewById(R.id.answer);
        MatchDraweeView answerImage = answerView.findViewById(R.id.answerImage);

        setAnswerTitle(model, index, answerTitle);
        // The choice image is cast to ImageBlock; a null image or empty URL leaves the answer
        // image untouched.
        setAnswerImage((ImageBlock) model.getChoiceList().get(index).getImage(), answerImage);

        View answer = answerView.findViewById(R.id.answerView);
        answer.setOnClickListener(v -> setOnAnswerClikcAction(model, index, v));

        radioGroup.addView(answerView);
    }

    private void setOnAnswerClikcAction(AnswerBlockModel model, int index, View v) {
        // Read-modify-write on the state entry for this article, e.g. clicksAmount 2 becomes 3.
        model.getAnswerState().getModel().get(model.getArticleUrl()).setClicksAmount(model.getAnswerState().getModel().get(model.getArticleUrl()).getClicksAmount() + 1);
        // Clearing every listener here means later taps on this question do nothing.
        turnOffClickOnAnswers(v);
        changeClikedAnswerColor(v);
        showAnswerExplenation(model, index);
        if (model.isQuizPoints()) {
            // Only a choice worth exactly 1 point counts as correct; 0 or any other value shows
            // the zero-score text.
            updatePoints(model, model.getChoiceList().get(index).getPoints() == 1, v);
        } else {
            updateBucketScore(model, model.getChoiceList().get(index).getBucket());
        }
        quizSummary.updateSummary(model);
    }

    private void updateBucketScore(AnswerBlockModel model, String bucket) {
        model.getAnswerState().getModel().get(model.getArticleUrl())
                .updateBucketAnswer(bucket);
    }

    private void setAnswerTitle(AnswerBlockModel model, int index, TextView answerTitle) {
        answerTitle.setText(model.getChoiceList().get(index).getHeading());
    }

    private void setAnswerImage(ImageBlock imageBlock, MatchDraweeView answerImage) {
        String url = imageBlock != null ? imageBlock.getUrl() : "";
        if (!TextUtils.isEmpty(url)) {
            answerImage.setVisibility(VISIBLE);
            answerImage.setImageURI(url);
        }
    }

    private void changeClikedAnswerColor(View v) {
        v.setBackgroundColor(getContext().getResources().getColor(R.color.article_quiz_proper_answer_color));
    }

    private void turnOffClickOnAnswers(View v) {
        // Relies on the tapped view sitting two levels below the radio group, inside an AnswerView
        // that is its direct child.
        RadioGroup radioGroup = (RadioGroup) v.getParent().getParent();
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            View answer = radioGroup.getChildAt(i).findViewById(R.id.answerView);
            answer.setOnClickListener(null);
        }
    }

    private void showAnswerExplenation(AnswerBlockModel model, int index) {
        // Bucket quizzes show no explanation; only points quizzes reveal the properAnswer panel.
        if (model.isQuizPoints()) {
            RelativeLayout explanationsView = findViewById(R.id.properAnswer);
            explanationsView.setVisibility(VISIBLE);
            quizPointsExplenation(model);
        }
    }

    private void quizPointsExplenation(AnswerBlockModel model) {
        // Fills this block's explanation views, not the per-answer ones looked up in renderAnswer.
        answerTitle.setText(model.getExplanation().getCaption());
        answerDescription.setText(model.getExplanation().getText());
        // Image media shows only with a non-empty URL, embed media goes through showEmbed, and any
        // other media type shows nothing.
        if (model.getExplanation().getMedia() instanceof ImageBlock) {
            ImageBlock imageBlock = (ImageBlock) model.getExplanation().getMedia();
            String url = (imageBlock != null) ? imageBlock.getUrl() : "";
            if (!TextUtils.isEmpty(url)) {
                answerContentView.setVisibility(VISIBLE);
                answerImage.setVisibility(VISIBLE);
                answerImage.setImageURI(url);
            }
        } else if (model.getExplanation().getMedia() instanceof EmbedBlock) {
            showEmbed((EmbedBlock) model.getExplanation().getMedia());
        }
    }

    private void showEmbed(EmbedBlock media) {
        // The WebView is shown before any HTML arrives; without a use case nothing is loaded into
        // it.
        answerContentView.setVisibility(VISIBLE);
        UtilView.setWebviewSettings(embedWebview);
        embedWebview.setVisibility(VISIBLE);
        if (getEmbededHtmlUseCase != null) {
            getEmbededHtmlUseCase.execute(new HtmlSubscriber(), media.getEmbededDiv(), "", "");
        }
    }

    private void updatePoints(AnswerBlockModel model, boolean value, View v) {
        // Looks up the score view inside the tapped row and keeps it in the field.
        scoreText = v.findViewById(R.id.score);
        scoreText.setText(value ? R.string.quiz_score_point : R.string.quiz_score_zero);
        scoreText.setTextColor(getResources().getColor(value ? R.color.article_quiz_one_point : R.color.article_quiz_zero_point));

        // Example: properAnswers 4 and a 1-point choice gives 5; any other choice leaves it at 4.
        if (value) {
            model.getAnswerState().getModel().get(model.getArticleUrl())
                    .setProperAnswers(model.getAnswerState().getModel().get(model.getArticleUrl()).properAnswers + 1);
        }
    }

    private class HtmlSubscriber extends Subscriber<String> {
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // A failed fetch hides only the WebView; the explanation container stays visible.
            embedWebview.setVisibility(GONE);
        }

        @Override
        public void onNext(String html) {
            // The HTML is loaded as UTF-8 with BASE_URL as its base, and about:blank as the
            // history URL.
            embedWebview.loadDataWithBaseURL(BASE_URL, html, MIME_TYPE, UTF_8, "about:blank");
        }
    }
}
