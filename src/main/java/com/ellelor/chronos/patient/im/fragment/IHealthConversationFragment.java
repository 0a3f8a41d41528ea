/*
 * Conversation screen that reuses the RongCloud conversation fragment's layout and behaviour but
 * supplies the app's ChatMessageAdapter to render the message list. onCreateView lets the parent
 * build the view, then keeps a reference to its extension input panel.
 */
package com.ellelor.chronos.patient.im.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.MessageListAdapter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.sight.R;

import app.chat.doctor.ChatMessageAdapter;

public class IHealthConversationFragment extends ConversationFragment {
    private RongExtension rongExtension;

    boolean extensionReady = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The lookup works only after super.onCreateView has inflated the layout that holds
        // rc_extension.
        rongExtension = (RongExtension) view.findViewById(R.id.rc_extension);
        extensionReady = true;
        return view;
    }
    @Override
    public MessageListAdapter onResolveAdapter() {
        return new ChatMessageAdapter(this);
    }
}
