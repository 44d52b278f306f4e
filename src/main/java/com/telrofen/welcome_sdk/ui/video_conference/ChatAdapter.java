/*
 * Shows video conference chat messages in a RecyclerView, picking one of two row layouts per
 * message from the ordinal of its author. Binding fills in the message text and the date and time
 * formatted from its timestamp. Only the user-side layout then loads the avatar file,
 * circle-cropped. The adapter keeps the caller's list by reference, so changes to it appear only
 * after onNewChatMessage redraws the rows.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.DateFormatUtils;

import java.io.File;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {
    private final File avatarFile;

    private List<VideoConferenceChatMessage> messages;

    public ChatAdapter(List<VideoConferenceChatMessage> messages, File avatarFile) {
        this.messages = messages;
        this.avatarFile = avatarFile;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the author's enum ordinal, so ordinal 0 gets the interviewer layout and
        // 1 the user layout; reordering that enum would swap them.
        return messages.get(position).author.ordinal();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.onboard_sdk_conference_chat_message_interviewer, parent, false);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.onboard_sdk_conference_chat_message_user, parent, false);
                break;
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.messageText.setText(messages.get(position).text);
        holder.dateText.setText(DateFormatUtils.formatMonthDay(messages.get(position).timestamp));
        holder.timeText.setText(DateFormatUtils.formatTime(messages.get(position).timestamp));

        // avatar is only used for user side
        if(holder.getItemViewType() != 1) {
            return;
        }

        // Both Glide caches are skipped, so each bind decodes the file again and a file replaced
        // at the same path shows its new image.
        Glide.with(holder.avatar)
                .load(avatarFile)
                .skipMemoryCache(true)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.onboard_sdk_placeholder_face)
                .into(holder.avatar);
    }



    @Override
    public int getItemCount() {
        return messages.size();
    }

    public void onNewChatMessage() {
        // Rebinds every row rather than only the appended one, which also reloads each user avatar
        // from disk.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView messageText;
        public TextView dateText;
        public TextView timeText;

        public ViewHolder(View itemView) {
            super(itemView);
            avatar = (ImageView) itemView.findViewById(R.id.ivAvatar);
            messageText = (TextView) itemView.findViewById(R.id.tvMessage);
            dateText = (TextView) itemView.findViewById(R.id.tvDate);
            timeText = (TextView) itemView.findViewById(R.id.tvTime);
        }
    }
}
