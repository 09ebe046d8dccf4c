/*
 * Concrete chat message that inherits all fields, accessors and equality from BaseMessage
 * unchanged.
 */
package app.chat.model;

public class ChatMessage extends BaseMessage {

}
