package com.quavoza;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavoza.models.AlphabetItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Alphabet bar beside a RecyclerView: tapping a word scrolls the list to that word's first
 * position, dragging the handle scrolls the list proportionally and shows the word in the bubble.
 */
public class RecyclerViewFastScroller extends LinearLayout {

    private TextView bubble;
    private View handle;
    private RecyclerView alphabetRecyclerView;
    private RecyclerView recyclerView;
    private final List<AlphabetItem> alphabet = new ArrayList<>();
    private final AlphabetAdapter alphabetAdapter = new AlphabetAdapter();

    public RecyclerViewFastScroller(Context context) {
        super(context);
        init(context);
    }

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecyclerViewFastScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setClipChildren(false);
        LayoutInflater.from(context).inflate(R.layout.fast_scroller, this, true);
        bubble = findViewById(R.id.fastscroller_bubble);
        handle = findViewById(R.id.fastscroller_handle);
        alphabetRecyclerView = findViewById(R.id.alphabet);
        alphabetRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        alphabetRecyclerView.setAdapter(alphabetAdapter);
        bubble.setVisibility(INVISIBLE);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setUpAlphabet(List<AlphabetItem> items) {
        alphabet.clear();
        if (items != null) {
            alphabet.addAll(items);
        }
        alphabetAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (event.getX() < handle.getX() - handle.getPaddingLeft()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                handle.setSelected(true);
                setRecyclerViewPosition(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handle.setSelected(false);
                bubble.setVisibility(INVISIBLE);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void setRecyclerViewPosition(float y) {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return;
        }
        int itemCount = recyclerView.getAdapter().getItemCount();
        if (itemCount == 0 || getHeight() == 0) {
            return;
        }
        float proportion = Math.max(0f, Math.min(1f, y / getHeight()));
        int targetPosition = Math.min(itemCount - 1, (int) (proportion * itemCount));
        scrollTo(targetPosition);
        String word = getWordAt(targetPosition);
        if (word != null) {
            bubble.setText(word);
            bubble.setVisibility(VISIBLE);
        }
    }

    /**
     * The word of the last alphabet item that starts at or before the position.
     */
    private String getWordAt(int position) {
        String word = null;
        for (AlphabetItem item : alphabet) {
            if (item.position <= position) {
                word = item.word;
            }
        }
        return word;
    }

    private void scrollTo(int position) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    private void onWordClicked(int index) {
        for (int i = 0; i < alphabet.size(); i++) {
            alphabet.get(i).isActive = i == index;
        }
        alphabetAdapter.notifyDataSetChanged();
        if (recyclerView != null) {
            scrollTo(alphabet.get(index).position);
        }
    }

    private class AlphabetAdapter extends RecyclerView.Adapter<AlphabetAdapter.WordViewHolder> {

        @NonNull
        @Override
        public WordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alphabet_layout, parent, false);
            return new WordViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull WordViewHolder holder, int position) {
            AlphabetItem item = alphabet.get(position);
            holder.word.setText(item.word);
            holder.word.setTypeface(null, item.isActive ? Typeface.BOLD : Typeface.NORMAL);
            holder.itemView.setOnClickListener(v -> {
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION) {
                    onWordClicked(index);
                }
            });
        }

        @Override
        public int getItemCount() {
            return alphabet.size();
        }

        class WordViewHolder extends RecyclerView.ViewHolder {
            final TextView word;

            WordViewHolder(View itemView) {
                super(itemView);
                word = itemView.findViewById(R.id.tv_word);
            }
        }
    }
}
