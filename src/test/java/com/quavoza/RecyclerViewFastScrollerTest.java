package com.quavoza;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.models.AlphabetItem;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RecyclerViewFastScrollerTest {

    private LinearLayoutManager layoutManager;
    private RecyclerView alphabet;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        layoutManager = new LinearLayoutManager(activity);
        list.setLayoutManager(layoutManager);
        list.setAdapter(new RowsAdapter());
        RecyclerViewFastScroller scroller = new RecyclerViewFastScroller(activity);
        LinearLayout root = new LinearLayout(activity);
        root.addView(list, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(scroller, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(root);

        scroller.setRecyclerView(list);
        scroller.setUpAlphabet(Arrays.asList(new AlphabetItem(0, "A", false), new AlphabetItem(40, "K", false)));
        ShadowLooper.idleMainLooper();
        alphabet = scroller.findViewById(R.id.alphabet);
    }

    @Test
    public void tappingALetterScrollsTheListToItsFirstPosition() {
        TextView letterK = alphabet.getChildAt(1).findViewById(R.id.tv_word);
        assertEquals("K", letterK.getText().toString());
        alphabet.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(40, layoutManager.findFirstVisibleItemPosition());
    }

    @Test
    public void tappingALetterTwiceBeforeTheAlphabetReLaysOutKeepsTheFirstScroll() {
        alphabet.getChildAt(1).performClick();
        alphabet.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(40, layoutManager.findFirstVisibleItemPosition());
    }

    private static class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("Kanał " + position);
        }

        @Override
        public int getItemCount() {
            return 60;
        }
    }
}
