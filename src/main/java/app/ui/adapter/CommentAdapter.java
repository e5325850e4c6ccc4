/*
 * Shows a list of Comment objects as item_comment rows in a RecyclerView. The constructor takes
 * the list and a Context. onCreateViewHolder inflates a row, and CommentViewHolder looks up its
 * avatar, name, time and content views once per row. onBindViewHolder then fills those views for a
 * position: the content field is held as Base64 and is decoded to UTF-8 text on every bind, and
 * Picasso fetches the avatar using the stored context.
 */
package app.ui.adapter;

import android.content.Context;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norreno.co.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.model.Comment;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    /**
     * Replaced by the list passed to the constructor; getItemCount() and every bind read it
     * directly, so changes to that list show only after the adapter is notified.
     */
    public List<Comment> items = new ArrayList<>();
    public Context context;

    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView avatarView;
        public final TextView nameView;
        public final TextView timeView;
        public final TextView contentView;

        public CommentViewHolder(final View view) {
            super(view);
            avatarView = view.findViewById(R.id.image_view_comment_iten);
            nameView = view.findViewById(R.id.text_view_name_item_comment);
            timeView = view.findViewById(R.id.text_view_time_item_comment);
            contentView = view.findViewById(R.id.text_view_content_item_comment);
        }
    }

    public CommentAdapter(final List<Comment> items, final Context context) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // With a null root the row's XML layout params are not applied, so the next line sets full
        // width and content height explicitly.
        final View view = layoutInflater.inflate(R.layout.item_comment, null, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CommentViewHolder holder, final int position) {
        holder.timeView.setText(items.get(position).created);
        // Decoded with Base64.DEFAULT, and the bytes are then read as UTF-8; the fallback in the
        // catch shows the raw Base64 text, not the decoded bytes.
        byte[] data = Base64.decode(items.get(position).content, Base64.DEFAULT);
        String content;
        try {
            content = new String(data, "UTF-8");
        } catch (final UnsupportedEncodingException e) {
            e.printStackTrace();
            content = items.get(position).content;
        }
        holder.nameView.setText(items.get(position).user);
        // Both placeholder() and error() get placeholder_profile for the avatar image request.
        final RequestCreator request = Picasso.with(context).load(items.get(position).image);
        request.placeholder(R.drawable.placeholder_profile);
        request.error(R.drawable.placeholder_profile);
        // A null callback means a load's success or failure is not reported back; the error
        // drawable alone covers a failed load.
        request.into(holder.avatarView, null);

        // A disabled comment shows the comment_hidden string in gray instead of its decoded text;
        // an enabled one takes the text colour back, as its row may have shown a disabled one.
        if (!items.get(position).enabled) {
            holder.contentView.setText(context.getResources().getString(R.string.comment_hidden));
            holder.contentView.setTextColor(context.getResources().getColor(R.color.gray));
        } else {
            holder.contentView.setText(content);
            holder.contentView.setTextColor(context.getResources().getColor(R.color.comment_text));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
