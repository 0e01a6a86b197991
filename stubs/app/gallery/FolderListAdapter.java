// Stand-in for donkingliang ImageSelector's FolderAdapter (not served) under the name the app uses: the album
// list; a tap marks the album and hands it to the listener.
package app.gallery;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.gallery.model.ImageFolder;

/**
 * Unlike ImageSelector's FolderAdapter, each row is a bare TextView showing the album name and
 * image count, with no cover thumbnail or inflated layout.
 */
public class FolderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnFolderSelectListener {
        void onFolderSelect(ImageFolder folder);
    }

    private final Context context;
    private final ArrayList<ImageFolder> folders;
    private int selected;
    public OnFolderSelectListener listener;

    public FolderListAdapter(Context context, ArrayList<ImageFolder> folders) {
        this.context = context;
        this.folders = folders;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageFolder folder = folders.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(folder.name + " (" + folder.images.size() + ")");
        row.setSelected(position == selected);
        row.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            selected = at;
            notifyDataSetChanged();
            if (listener != null) {
                listener.onFolderSelect(folders.get(at));
            }
        });
    }

    @Override
    public int getItemCount() {
        return folders == null ? 0 : folders.size();
    }
}
