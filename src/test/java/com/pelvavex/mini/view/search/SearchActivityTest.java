/*
 * Drives SearchActivity under Robolectric against the test server. Each test builds the activity,
 * settles it, types a keyword into the search box and fires the keyboard's search action through
 * the private search helper, then reads the SearchVideoFragment held in R.id.container. The checks
 * cover the result count, the loading layer, empty results and retry, the column-type rows in
 * searchRV, the layout of a result card and its details screen, and a like toggled on a card and
 * read back through ContentRepository. Rows are read only after the list is laid out, either by
 * layOut or by the activity's own layout under the 360x640 qualifier.
 */
package com.pelvavex.mini.view.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.data.repo.AccountRepositoryTest;
import app.data.repo.ContentRepository;
import app.databinding.ItemSearchVideoBinding;
import app.databinding.VideoListFragmentBinding2;
import app.ui.adapter.BindingViewHolder;
import com.pelvavex.mini.Launch;
import com.pelvavex.mini.R;
import com.pelvavex.mini.StartChainTest;
import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.view.recommend.VideoFragmentTest;
import com.pelvavex.mini.view.video.VideoDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Search: a keyword typed and sent by the keyboard's search key lists the videos the server matched, uncovered. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    static {
        // Runs once when the class is loaded, so it comes before the first test builds an
        // activity, and every test in the class shares it.
        TestServer.start();
    }

    @Test
    public void keywordListsTheVideosTheServerMatched() throws Exception {
        // setup() takes the activity through create, start and resume, so its views and the
        // fragment in R.id.container exist before the search box is used.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Launch.settle(500);
        EditText box = search.getMBinding().searchView;
        search(box, "有理数", 2500);
        // The seed's videos 501 and 502 carry the keyword 有理数, no other does.
        SearchVideoFragment videos = (SearchVideoFragment) search.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView list = videos.getMBinding().recyclerView;
        // Exactly 2 rows, one for each of the two seeded videos named above; a third row would
        // mean the match reaches beyond the keyword.
        assertEquals(2, list.getAdapter().getItemCount());
        // the results are not left under the loading layer
        assertFalse(((VideoListFragmentBinding2) videos.getMBinding()).layoutState.getRoot().isShown());
        // isShown is true only when the view and every ancestor are visible, so a hidden fragment
        // or parent also fails these checks.
        assertTrue(list.isShown());
        // Rows are not bound until the list is measured and laid out, so the titles are read only
        // after layOut.
        layOut(list);
        String shown = Launch.texts(list);
        // The shown text is the failure message, so a miss prints what the list actually held.
        assertTrue(shown, shown.contains("数轴上的正负数怎么比较大小？"));
        assertTrue(shown, shown.contains("绝对值的三种理解"));
    }

    @Test
    public void aSecondSearchShowsItsOwnResultsAndAnEmptyOneSaysSo() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Launch.settle(500);
        EditText box = search.getMBinding().searchView;
        search(box, "有理数", 2000);
        // The second keyword replaces the first in the same box; the count of 1 below proves the
        // list was reset and not appended to, since 有理数 alone gave 2.
        search(box, "番茄", 2000);
        SearchVideoFragment videos = (SearchVideoFragment) search.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView list = videos.getMBinding().recyclerView;
        assertEquals(1, list.getAdapter().getItemCount());
        layOut(list);
        assertTrue(Launch.texts(list).contains("番茄工作法：25分钟的专注"));

        search(box, "没有这个词", 2000);
        // A keyword with no match empties the same adapter, and the empty message must then appear
        // in the window.
        assertEquals(0, list.getAdapter().getItemCount());
        View root = search.getWindow().getDecorView();
        assertTrue(StartChainTest.find(root, "没有找到相关视频") != null);
        // After the retry button the empty message must still be there, because the keyword still
        // matches nothing.
        StartChainTest.find(root, "重新搜索").performClick();
        Launch.settle(1500);
        assertTrue(StartChainTest.find(root, "没有找到相关视频") != null);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aColumnTypeTappedClosesAndOpensItsColumns() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Launch.settle(1500);
        View root = search.getWindow().getDecorView();
        RecyclerView rows = root.findViewById(R.id.searchRV);
        // The row count is taken after the first settle, with 数学思维 open, and both later counts are
        // measured against it.
        int before = rows.getAdapter().getItemCount();
        // 数学思维 opens with its columns 趣味数学 and 几何专题; a tap closes it, another opens it again
        View type = StartChainTest.find(root, "数学思维");
        assertTrue(type.isShown());
        ((View) type.getParent()).performClick();
        Launch.settle(1500);
        // Closing removes exactly the type's two columns, so a list of 6 rows would drop to 4.
        assertEquals(before - 2, rows.getAdapter().getItemCount());
        ((View) type.getParent()).performClick();
        Launch.settle(1500);
        // Reopening restores the original count, and the column 趣味数学 must be visible again.
        assertEquals(before, rows.getAdapter().getItemCount());
        assertTrue(StartChainTest.find(root, "趣味数学").isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aResultCardFitsAndItsDetailsCloseByTheirCloseControl() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Launch.settle(500);
        search(search.getMBinding().searchView, "有理数", 2500);
        RecyclerView list = ((SearchVideoFragment) search.getSupportFragmentManager().findFragmentById(R.id.container))
                .getMBinding().recyclerView;
        // No layOut call here: the 360dp by 640dp qualifier gives the window a real size, so the
        // first row is already attached once the search settles.
        View row = list.getChildAt(0);
        // The holder is cast to BindingViewHolder to reach the row's ItemSearchVideoBinding.
        ItemSearchVideoBinding card = (ItemSearchVideoBinding) ((BindingViewHolder<?>) list.getChildViewHolder(row)).getBinding();
        // the card fits the list: its cover over the player's frame, its play mark, counts with their icons
        assertTrue(row.getHeight() <= list.getHeight());
        VideoFragmentTest.assertShownWithin(card.coverLayout, card.itemLayout);
        // The cover image must be exactly as tall as its frame, so it fills the frame without
        // leaving a band.
        assertTrue(Launch.seen(card.playImage) && card.coverImage.isShown() && card.coverImage.getHeight() == card.coverLayout.getHeight());
        for (TextView count : new TextView[] {card.titleText, card.tagText}) {
            // Index 0 of getCompoundDrawablesRelative is the start drawable, the icon beside each
            // count.
            assertTrue(Launch.seen(count) && count.getCompoundDrawablesRelative()[0] != null);
        }

        // The tap only records a start request; the intent is taken from the shadow and the
        // details activity is built from it by hand.
        card.coverLayout.performClick();
        VideoDetailsActivity details = Robolectric.buildActivity(VideoDetailsActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        Launch.settle(2000);
        // The close control is the video fragment's imageView, and clicking it must finish the
        // details activity.
        View close = details.getVideoFragment().getBinding().imageView;
        assertTrue(Launch.seen(close));
        close.performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aLikeOnACardShowsCountsAndCanBeUndone() throws Exception {
        // Signs in first, because the like belongs to an account, and the seed holds no like from
        // this one.
        AccountRepositoryTest.signIn("13800000001");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Launch.settle(500);
        search(search.getMBinding().searchView, "绝对值", 2500);
        RecyclerView list = ((SearchVideoFragment) search.getSupportFragmentManager().findFragmentById(R.id.container))
                .getMBinding().recyclerView;
        ItemSearchVideoBinding card = (ItemSearchVideoBinding) ((BindingViewHolder<?>) list.getChildViewHolder(list.getChildAt(0))).getBinding();
        // video 502 has 8 likes in the seed, none of them this user's
        assertEquals("8", card.durationText.getText().toString());
        // Two passes: the first tap likes (8 to 9, like true), and the second undoes it (9 back to
        // 8, like false).
        for (String count : new String[] {"9", "8"}) {
            assertTrue(Launch.seen(card.infoLayout) && Launch.seen(card.likeButton));
            card.infoLayout.performClick();
            Launch.settle(1500);
            assertEquals(count, card.durationText.getText().toString());
            assertEquals(count.equals("9"), card.getSearchViewModel().getLike().get());
            // Runs the same search through ContentRepository, so the count is checked outside the
            // card's own state; index 0 is the first result.
            assertEquals(count, "" + KoinJavaComponent.get(ContentRepository.class).searchVideos("绝对值", 1, 10)
                    .blockingGet().getData().get(0).getVideo().getLikeCount());
        }
    }

    /**
     * Sets the keyword and fires IME_ACTION_SEARCH on the box, as the keyboard's search key would,
     * then settles for the given wait before any caller reads results.
     */
    private static void search(EditText box, String keyword, long wait) throws InterruptedException {
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Launch.settle(wait);
    }

    /** Lays the list out on a phone-sized screen, so that its rows are bound. */
    private static void layOut(View list) {
        // Both specs are EXACTLY, so the list takes 1080 by 1920 whatever its layout params say,
        // and layout then places and binds the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
