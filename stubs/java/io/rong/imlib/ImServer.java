// Part of the RongCloud IM stand-in: the in-process message server that the SDK's client talks to.
// It keeps the registered custom message types, issues tokens, tracks group members and carries each
// sent message as encoded bytes (objectName + JSON) to the clients of the other members, which decode
// it again with the registered type; a member that is offline gets it when it comes online (offline
// messages). The app's backend stand-in sends the care team's messages through it. Nothing of this class
// is called by the app itself.
package io.rong.imlib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

public final class ImServer {
    /** A message on the wire: type name, encoded body, sender, conversation and server time. */
    public static final class Envelope {
        public final String objectName;
        public final byte[] body;
        public final String senderUserId;
        public final Conversation.ConversationType type;
        public final String targetId;
        public final long sentTime;
        public final String uid;

        Envelope(String objectName, byte[] body, String senderUserId, Conversation.ConversationType type,
                 String targetId, long sentTime, String uid) {
            this.objectName = objectName;
            this.body = body;
            this.senderUserId = senderUserId;
            this.type = type;
            this.targetId = targetId;
            this.sentTime = sentTime;
            this.uid = uid;
        }
    }

    /** A connected client. */
    public interface Endpoint {
        String userId();

        void deliver(Envelope envelope);
    }

    private static final ImServer INSTANCE = new ImServer();

    private final Map<String, Class<? extends MessageContent>> types = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Set<String>> groups = new HashMap<>();
    private final Map<String, Endpoint> online = new HashMap<>();
    private final Map<String, List<Envelope>> offlineQueue = new HashMap<>();
    private long uidSeq;

    public static ImServer get() {
        return INSTANCE;
    }

    public synchronized void registerType(Class<? extends MessageContent> cls) {
        MessageTag tag = cls.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(cls.getName() + " has no @MessageTag");
        }
        types.put(tag.value(), cls);
    }

    public synchronized Class<? extends MessageContent> typeOf(String objectName) {
        return types.get(objectName);
    }

    public static String objectNameOf(MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? null : tag.value();
    }

    /** Issues a token for a user, as the app's backend does for its IM sign-in. */
    public synchronized String issueToken(String userId) {
        String token = "imtoken-" + userId + "-" + tokens.size();
        tokens.put(token, userId);
        return token;
    }

    /** The user a token signs in as; an unknown, non-empty token names the user itself; null if empty. */
    public synchronized String userForToken(String token) {
        if (token == null || token.trim().isEmpty()) {
            return null;
        }
        String user = tokens.get(token);
        return user != null ? user : token;
    }

    public synchronized void joinGroup(String groupId, String... userIds) {
        Set<String> members = groups.get(groupId);
        if (members == null) {
            members = new LinkedHashSet<>();
            groups.put(groupId, members);
        }
        for (String u : userIds) {
            members.add(u);
        }
    }

    public synchronized List<String> groupMembers(String groupId) {
        Set<String> members = groups.get(groupId);
        return members == null ? new ArrayList<>() : new ArrayList<>(members);
    }

    public void online(Endpoint endpoint) {
        List<Envelope> waiting;
        synchronized (this) {
            online.put(endpoint.userId(), endpoint);
            waiting = offlineQueue.remove(endpoint.userId());
        }
        if (waiting != null) {
            for (Envelope e : waiting) {
                endpoint.deliver(e);
            }
        }
    }

    public synchronized void offline(Endpoint endpoint) {
        if (online.get(endpoint.userId()) == endpoint) {
            online.remove(endpoint.userId());
        }
    }

    /**
     * Carries a message from its sender: a group message goes to every other member that is online
     * (the sender joins the group by sending to it), a private message to its target user.
     * Returns the envelope as stored by the server (with uid and time).
     */
    public Envelope send(String senderUserId, Conversation.ConversationType type, String targetId, MessageContent content) {
        if (objectNameOf(content) == null) {
            throw new IllegalStateException("message type not registered: " + content.getClass().getName());
        }
        return publish(senderUserId, type, targetId, objectNameOf(content), content.encode(), false);
    }

    /**
     * The server API's send on a user's behalf (as the app's backend does): the body is the type's JSON;
     * with includeSender the sender's own client gets the message too (as its own, sent one).
     */
    public Envelope publish(String senderUserId, Conversation.ConversationType type, String targetId,
                            String objectName, byte[] body, boolean includeSender) {
        List<Endpoint> receivers = new ArrayList<>();
        Envelope envelope;
        synchronized (this) {
            if (objectName == null || !types.containsKey(objectName)) {
                throw new IllegalStateException("message type not registered: " + objectName);
            }
            envelope = new Envelope(objectName, body, senderUserId, type, targetId, System.currentTimeMillis(),
                    "uid-" + (++uidSeq));
            if (type == Conversation.ConversationType.PRIVATE) {
                Endpoint e = online.get(targetId);
                if (e != null) {
                    receivers.add(e);
                } else {
                    offlineQueue.computeIfAbsent(targetId, k -> new ArrayList<>()).add(envelope);
                }
            } else {
                joinGroup(targetId, senderUserId);
                for (String member : groups.get(targetId)) {
                    Endpoint e = online.get(member);
                    if (member.equals(senderUserId) && !includeSender) {
                        continue;
                    }
                    if (e != null) {
                        receivers.add(e);
                    } else {
                        offlineQueue.computeIfAbsent(member, k -> new ArrayList<>()).add(envelope);
                    }
                }
            }
        }
        for (Endpoint e : receivers) {
            e.deliver(envelope);
        }
        return envelope;
    }

    /** Decodes an envelope's body with its registered type (the byte[] constructor). */
    public MessageContent decode(Envelope envelope) {
        Class<? extends MessageContent> cls = typeOf(envelope.objectName);
        if (cls == null) {
            return null;
        }
        try {
            return cls.getConstructor(byte[].class).newInstance((Object) envelope.body);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot decode " + envelope.objectName, e);
        }
    }

    /** Forgets tokens, groups, connections and waiting messages (for a fresh start in tests); the types
     *  registered by the app's SDK at its start stay. */
    public synchronized void reset() {
        tokens.clear();
        offlineQueue.clear();
        groups.clear();
        online.clear();
    }
}
