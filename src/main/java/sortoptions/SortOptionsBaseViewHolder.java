package sortoptions;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrizo.briefcase.domain.entity.FileSortOptionsEntity;

/** A row of the sort sheet (FileSortAdapter): the binding's root is the row; bind shows one sort option. */
public abstract class SortOptionsBaseViewHolder extends RecyclerView.ViewHolder {
    public SortOptionsBaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
    }

    public abstract void bind(FileSortOptionsEntity sortOptions);
}
