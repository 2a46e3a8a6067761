/*
 * Shows the selectable operators with logo, name and a radio button. swapData replaces the list
 * and setCurrentOperatorId picks which row is checked; both redraw everything. Binding compares
 * each operator's id with the current id and tags the row with its Operator, so the shared click
 * listener knows which one was tapped.
 */
package pl.privozo.programtv.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.model.Operator;
import pl.privozo.programtv.repository.ImageRepository;

/**
 * The operators to choose from, with the user's current one marked. Each row carries its Operator
 * as the view's tag for the shared click listener.
 */
public class OperatorAdapter extends RecyclerView.Adapter<OperatorAdapter.OperatorViewHolder> {

    private final LayoutInflater mLayoutInflater;
    private final ImageRepository mImageRepository;
    private final List<Operator> mOperators = new ArrayList<>();
    private View.OnClickListener mOnItemClickListener;
    /**
     * Null until setCurrentOperatorId is called, and while it is null no row is checked.
     */
    private Integer mCurrentOperatorId;

    public OperatorAdapter(Context context, ImageRepository imageRepository) {
        mLayoutInflater = LayoutInflater.from(context);
        mImageRepository = imageRepository;
    }

    public void swapData(List<Operator> operators) {
        mOperators.clear();
        // A null list throws here; an empty one shows no rows.
        mOperators.addAll(operators);
        notifyDataSetChanged();
    }

    public void setCurrentOperatorId(int id) {
        mCurrentOperatorId = id;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        // Does not refresh, so rows already bound keep the previous listener until they are bound
        // again.
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public OperatorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OperatorViewHolder(mLayoutInflater.inflate(R.layout.item_operator, parent, false));
    }

    @Override
    public void onBindViewHolder(OperatorViewHolder holder, int position) {
        Operator operator = mOperators.get(position);
        holder.mName.setText(operator.getName());
        if (operator.getImageSpecification() != null) {
            mImageRepository.loadImage(operator.getImageSpecification().getMediumUrl(), holder.mLogo);
        } else {
            // Cleared so a reused row does not keep the logo of the operator it showed before.
            holder.mLogo.setImageDrawable(null);
        }
        // Compared with equals on the boxed id; each row whose id equals it is checked, and after
        // a new list without that id none is.
        holder.mSelected.setChecked(mCurrentOperatorId != null && mCurrentOperatorId.equals(operator.getId()));
        holder.itemView.setTag(operator);
        holder.itemView.setOnClickListener(mOnItemClickListener);
    }

    @Override
    public int getItemCount() {
        return mOperators.size();
    }

    static class OperatorViewHolder extends RecyclerView.ViewHolder {
        final ImageView mLogo;
        final TextView mName;
        final RadioButton mSelected;

        OperatorViewHolder(View itemView) {
            super(itemView);
            mLogo = itemView.findViewById(R.id.operator_logo);
            mName = itemView.findViewById(R.id.operator_name);
            mSelected = itemView.findViewById(R.id.operator_selected);
        }
    }
}
