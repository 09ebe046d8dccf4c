/*
 * Runs ExerciseActivity for video 501 and advances the main looper 75 s, expecting the timer text
 * in mm:ss. It then checks the option layout and that the answer-card dialog shows readable,
 * centred numbers. Next it hands in three wrong answers through ExamRepository, opens
 * ReportCardActivity for the same video and expects 答对0题. Following 错题解析 opens a second
 * ExerciseActivity, whose text must contain the question's analysis.
 */
package com.pelvavex.mini.view.exercise;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.data.repo.AccountRepositoryTest;
import app.data.repo.ExamRepository;
import app.databinding2.IntentHelper;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.model.data.CardEntity;
import com.pelvavex.mini.model.data.SubjectAnswer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A video's quiz counts its time as mm:ss and opens its answer card; the review of a report shows each wrong question's analysis. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ExerciseActivityTest {
    static {
        // Runs once at class load, so TestServer is touched before the test.
        TestServer.url();
    }

    @Test
    public void theQuizTimerCountsAndTheReviewShowsTheAnalysis() throws Exception {
        AccountRepositoryTest.signIn("13800000001");
        Intent quiz = new Intent(RuntimeEnvironment.getApplication(), ExerciseActivity.class)
                .putExtra(IntentHelper.videoId, 501).putExtra(IntentHelper.title, "练习");
        Activity exercise = Robolectric.buildActivity(ExerciseActivity.class, quiz).setup().get();
        Launch.settle(1500);
        // 75 s is 01:15; the pattern below accepts 01:10 to 01:19, so time spent settling before
        // this idle does not break the match.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(75));
        String shown = Launch.texts(exercise.getWindow().getDecorView());
        // (?s) lets .* span newlines; the timer must be the first text on the screen, followed by
        // a newline.
        assertTrue(shown, shown.matches("(?s)01:1\\d\n.*"));
        // Rules out the timer being formatted as a date from epoch zero, which would show 1970.
        assertFalse(shown, shown.contains("1970"));
        // an option's letter stands before its answer on one row
        View letter = StartChainTest.find(exercise.getWindow().getDecorView(), "A");
        View option = StartChainTest.find(exercise.getWindow().getDecorView(), "-1");
        // Same parent and the letter's right edge at or before the answer's left edge, so the
        // letter comes first on one row.
        assertTrue(letter.getParent() == option.getParent() && letter.getRight() <= option.getLeft());
        // the title bar's back and answer-card controls show; the card opens the answer card
        View cardEntry = exercise.findViewById(R.id.ivCard);
        assertTrue(Launch.seen(exercise.findViewById(R.id.ivBack)) && Launch.seen(cardEntry));
        cardEntry.performClick();
        Dialog answers = ShadowDialog.getLatestDialog();
        // The dialog must be showing and contain a 提交 text.
        assertTrue(answers.isShowing() && StartChainTest.find(answers.getWindow().getDecorView(), "提交") != null);
        // an unanswered question's number stands centred on its disc, readable
        Launch.settle(300);
        android.widget.TextView number = (android.widget.TextView) StartChainTest.find(answers.getWindow().getDecorView(), "1");
        // Gravity must equal CENTER exactly, so it is centred both ways, and the text must have a
        // contrast of at least 3.
        assertTrue(number.getGravity() == android.view.Gravity.CENTER && Launch.contrast(number) >= 3);
        answers.dismiss();

        // the quiz handed in with every answer wrong, as its submit sends it
        CardEntity card = new CardEntity();
        card.setVideoId(501);
        // Question ids 1 to 3 each get the single answer Z, so all three count as wrong and the
        // report shows zero correct.
        for (long id = 1; id <= 3; id++) {
            SubjectAnswer answer = new SubjectAnswer();
            answer.setQuestionId(id);
            answer.getAnswer().add("Z");
            card.getAnswerList().add(answer);
        }
        KoinJavaComponent.get(ExamRepository.class).submitAnswers(card).blockingGet();
        Intent reportIntent = new Intent(RuntimeEnvironment.getApplication(), ReportCardActivity.class)
                .putExtra(IntentHelper.videoId, 501).putExtra(IntentHelper.title, "练习");
        Activity report = Robolectric.buildActivity(ReportCardActivity.class, reportIntent).setup().get();
        Launch.settle(2000);
        // The screen's texts must begin with the back chevron (U+2039), the report title, the quiz
        // title and then 答对0题.
        assertTrue(Launch.texts(report.getWindow().getDecorView()).startsWith("\u2039\n练习成绩\n练习\n答对0题"));
        StartChainTest.find(report.getWindow().getDecorView(), "错题解析").performClick();
        // The review intent from 错题解析 is handed straight to a new ExerciseActivity.
        Intent review = shadowOf(report).getNextStartedActivity();
        Activity reviewed = Robolectric.buildActivity(ExerciseActivity.class, review).setup().get();
        Launch.settle(2000);
        shown = Launch.texts(reviewed.getWindow().getDecorView());
        assertTrue(shown, shown.contains("解析：负数比较大小，绝对值大的反而小。"));
    }
}
