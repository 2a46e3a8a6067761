/*
 * Mutable tally for one quiz: question count, clicks, correct answers and per-bucket click counts,
 * where the most-clicked bucket selects the result answer. updateBucketAnswer keeps bucketMax and
 * bucketSummary current, and getAnswerByBucket reads bucketSummary, so answers must be set before
 * that lookup.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.lordator.android.lib.domain.article.model.quiz.Answer;

public class AnswerStateModel {

    public int questionsAmount;
    public int clicksAmount = 0;
    public int properAnswers;
    public Map<String, Integer> bucketAnswers = new HashMap<>();
    public int bucketMax = 0;
    public String bucketSummary;
    public List<Answer> answers;

    public void setAnswers(List<Answer> answers) { this.answers = answers; }

    public void setBucketAnswers(Map<String, Integer> bucketAnswers) { this.bucketAnswers = bucketAnswers; }

    public void setBucketMax(int bucketMax) { this.bucketMax = bucketMax; }

    public void setBucketSummary(String bucketSummary) { this.bucketSummary = bucketSummary; }

    public void setClicksAmount(int clicksAmount) { this.clicksAmount = clicksAmount; }

    public void setProperAnswers(int properAnswers) { this.properAnswers = properAnswers; }

    public void setQuestionsAmount(int questionsAmount) { this.questionsAmount = questionsAmount; }

    public int getQuestionsAmount() { return questionsAmount; }

    public int getClicksAmount() { return clicksAmount; }

    public int getProperAnswers() { return properAnswers; }

    public Map<String, Integer> getBucketAnswers() { return bucketAnswers; }

    public int getBucketMax() { return bucketMax; }

    public String getBucketSummary() { return bucketSummary; }

    public List<Answer> getAnswers() { return answers; }

    /**
     * Adds one click to the bucket and moves the leader only on a strictly higher count, so ties
     * keep the earlier leader: clicks A, B, B give A=1 (leader A), then B=1 (still A), then B=2
     * (leader B, max 2).
     */
    public void updateBucketAnswer(String clickedBucket) {
        Integer bucketVal = 1;

        if(bucketAnswers.containsKey(clickedBucket)){
            bucketVal = bucketAnswers.get(clickedBucket);
            bucketVal++;
            bucketAnswers.remove(clickedBucket);
            bucketAnswers.put(clickedBucket, bucketVal);

        } else {
            bucketAnswers.put(clickedBucket, bucketVal);
        }

        if (bucketVal > bucketMax) {
            bucketMax = bucketVal;
            bucketSummary = clickedBucket;
        }
    }

    /**
     * Returns the answer whose uuid equals the leading bucket. With no leader or no match it falls
     * back to the first answer, and to null when the list is empty.
     */
    public Answer getAnswerByBucket(){
        for(int i=0; i < answers.size(); i++ ){
            if(answers.get(i).getUuid().equals(bucketSummary)){
                return answers.get(i);
            }
        }
        return answers.size() > 0 ? answers.get(0) : null;
    }
}
