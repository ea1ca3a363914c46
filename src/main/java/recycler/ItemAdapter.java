/*
 * Base RecyclerView adapter that keeps rows in a plain list and leaves the row layout to
 * subclasses. onCreateViewHolder asks createBinding for a view binding and wraps it in a Holder.
 * onBindViewHolder passes that binding, the item and its position to bind, then attaches a click
 * handler that reports the row to onItemClickListener. Replacing data through setList is what
 * tells the view to redraw; direct changes to items are not announced.
 */
package recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Base list adapter: holds the items, binds each row through a view binding and reports taps to
 * onItemClickListener.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {
    public final List<Object> items = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    /**
     * Replaces all items.
     */
    public void setList(List<?> list) {
        items.clear();
        // A null list leaves the adapter empty rather than failing.
        if (list != null) {
            items.addAll(list);
        }
        // The whole list is redrawn, since no finer change is computed.
        notifyDataSetChanged();
    }

    protected abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent);

    protected abstract void bind(ViewBinding binding, Object item, int position);

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(createBinding(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        bind(holder.binding, items.get(position), position);
        holder.itemView.setOnClickListener(view -> {
            // The position is read at tap time, not taken from the bind, because rows can move
            // after binding; NO_POSITION means the row no longer maps to an item and the tap is
            // dropped.
            int at = holder.getAdapterPosition();
            if (onItemClickListener != null && at != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, view, at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        /**
         * Kept so bind and tests can reach the row's views without looking them up again.
         */
        public final ViewBinding binding;

        public Holder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
