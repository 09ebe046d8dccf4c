/*
 * Holds the common fields of a chat message (sender, role, text and timestamp) and exposes them as
 * public fields and as accessors. Equality and hashing use only senderId and messageId, so two
 * messages with the same pair are equal even when their text, role or timestamp differ.
 */
package app.chat.model;

import java.text.SimpleDateFormat;

public abstract class BaseMessage {

    /**
     * Starts as "student" until setRole replaces it. Role takes no part in equality.
     */
    public String role = "student";
    public String senderId;
    public String senderName;
    public String content;
    public long timestamp;

    static {
        new SimpleDateFormat("HH:mm");
        new SimpleDateFormat("HH:mm:ss");
    }

    public long messageId;

    public String getSenderName() {
        return senderName;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getContent() {
        return content;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getRole() {
        return role;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The getClass comparison means instances of different subclasses are never equal, even with
     * matching ids. A null senderId matches only another null senderId.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        BaseMessage other = (BaseMessage) obj;
        if (senderId == null) {
            if (other.senderId != null)
                return false;
        } else if (!senderId.equals(other.senderId))
            return false;
        if (messageId != other.messageId)
            return false;
        return true;
    }

    /**
     * Combines the same two fields as equals, so equal objects hash alike. Example: senderId null
     * and messageId 5 give 31*(31*1+0)+5 = 966. The long is folded by XORing its high 32 bits into
     * its low 32 bits.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((senderId == null) ? 0 : senderId.hashCode());
        result = prime * result + (int) (messageId ^ (messageId >>> 32));
        return result;
    }
}
