/*
 * Stand-in for the outside mail server (replacement, not the real service): one message with
 * its flags, category, payment meta and attachments, kept in memory.
 */
package mailserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

/** A message; created unread by Account.addMessage. */
public final class Message {

    /** An attachment; inline images are referenced from the body as cid:NAME. */
    public record Attachment(String id, String name, String contentType, byte[] bytes) {
    }

    private final String id;
    private final String from;
    private final String to;
    private final String subject;
    private final String htmlBody;
    private final long date;
    private final Supplier<String> attachmentIds;
    private final List<Attachment> attachments = new CopyOnWriteArrayList<>();
    private volatile long folderId;
    private volatile boolean unread = true;
    private volatile boolean flagged;
    private volatile String category;
    private volatile String paymentStatus;
    private volatile String paymentType;

    Message(String id, long folderId, String from, String to, String subject, String htmlBody, long date,
            Supplier<String> attachmentIds) {
        this.id = id;
        this.folderId = folderId;
        this.from = from;
        this.to = to;
        this.subject = subject;
        this.htmlBody = htmlBody;
        this.date = date;
        this.attachmentIds = attachmentIds;
    }

    public String id() {
        return id;
    }

    public long folderId() {
        return folderId;
    }

    void setFolderId(long folderId) {
        this.folderId = folderId;
    }

    public String from() {
        return from;
    }

    public String to() {
        return to;
    }

    public String subject() {
        return subject;
    }

    public long date() {
        return date;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public String category() {
        return category;
    }

    /** One of order, travel, finance, registration, event, fees, social, news, newsletter, or null. */
    public void setCategory(String category) {
        this.category = category;
    }

    public String paymentStatus() {
        return paymentStatus;
    }

    public String paymentType() {
        return paymentType;
    }

    /** Sets the payment meta; a null status means the message has none. */
    public void setPayment(String status, String type) {
        this.paymentStatus = status;
        this.paymentType = type;
    }

    /** Adds an attachment and returns its id (unique on the server). */
    public String addAttachment(String name, String contentType, byte[] bytes) {
        Attachment attachment = new Attachment(attachmentIds.get(), name, contentType, bytes);
        attachments.add(attachment);
        return attachment.id();
    }

    public List<Attachment> attachments() {
        return attachments;
    }

    /** The body's text: tags dropped, common entities decoded, white space collapsed. */
    public String text() {
        String s = htmlBody == null ? "" : htmlBody;
        s = s.replaceAll("(?is)<(style|script)[^>]*>.*?</\\1>", " ").replaceAll("<[^>]*>", " ");
        s = s.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
        return s.replaceAll("\\s+", " ").trim();
    }

    /** The message as the API sends it. */
    Map<String, Object> toJson() {
        Map<String, Object> json = new LinkedHashMap<>();
        String text = text();
        json.put("id", id);
        json.put("folder", folderId);
        json.put("from", from);
        json.put("to", to);
        json.put("subject", subject);
        json.put("snippet", text.length() > 100 ? text.substring(0, 100) : text);
        json.put("body", htmlBody);
        json.put("date", date);
        json.put("unread", unread);
        json.put("flagged", flagged);
        json.put("category", category);
        List<Object> list = new ArrayList<>();
        for (Attachment a : attachments) {
            Map<String, Object> att = new LinkedHashMap<>();
            att.put("id", a.id());
            att.put("name", a.name());
            list.add(att);
        }
        json.put("attachments", list);
        return json;
    }
}
