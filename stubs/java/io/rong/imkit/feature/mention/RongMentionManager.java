// Stand-in for the RongCloud IMKit's RongMentionManager: @-mentions of group members in the input box.
package io.rong.imkit.feature.mention;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RongMentionManager {
    public interface IGroupMemberCallback {
        void onGetGroupMembersResult(List<UserInfo> members);
    }

    public interface IGroupMembersProvider {
        void getGroupMembers(String groupId, IGroupMemberCallback callback);
    }

    private static final RongMentionManager INSTANCE = new RongMentionManager();
    private IGroupMembersProvider provider;
    private final List<String> mentioned = new ArrayList<>();

    public static RongMentionManager getInstance() { return INSTANCE; }

    public void setGroupMembersProvider(IGroupMembersProvider provider) { this.provider = provider; }

    /** The app's provider, or one that answers an empty list before one is set. */
    public IGroupMembersProvider getGroupMembersProvider() {
        return provider != null ? provider : (groupId, callback) -> callback.onGetGroupMembersResult(new ArrayList<>());
    }

    public void mentionMember(Conversation.ConversationType type, String targetId, String userId) {
        if (!mentioned.contains(userId)) {
            mentioned.add(userId);
        }
    }

    public List<String> getMentionedUserIds() { return new ArrayList<>(mentioned); }
}
