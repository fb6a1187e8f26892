package ru.pelraro.data.entities;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;

import ru.pelraro.logic.content.MailItemTransactionCategory;

/**
 * A mailbox search: the text (or the sender, recipient or subject) and the filters. A search whose
 * text is "*" matches every mail its filters let through; an empty text with no sender, recipient
 * or subject is a reset and matches nothing. Built by {@link Builder}.
 */
public class MailboxSearch implements Serializable {

    private String searchText = "";
    private String from;
    private String to;
    private String subject;
    private Boolean unread;
    private Boolean flagged;
    private Boolean withAttachments;
    private SearchDate beginDate;
    private SearchDate endDate;
    private MailBoxFolder mailBoxFolder;
    private MailItemTransactionCategory searchCategory;
    private MailItemTransactionCategory transactionCategory;
    private boolean newSearchEnabled;

    public static MailboxSearch createSearchForText(String text) {
        return new Builder().setSearchText(text).build();
    }

    public static Date copyDate(Date date) {
        return date == null ? null : new Date(date.getTime());
    }

    public String getSearchText() {
        return searchText;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getSubject() {
        return subject;
    }

    public Boolean getUnread() {
        return unread;
    }

    public Boolean getFlagged() {
        return flagged;
    }

    public Boolean getWithAttachments() {
        return withAttachments;
    }

    public SearchDate getBeginDate() {
        return beginDate;
    }

    public SearchDate getEndDate() {
        return endDate;
    }

    public MailBoxFolder getMailBoxFolder() {
        return mailBoxFolder;
    }

    public MailItemTransactionCategory getSearchCategory() {
        return searchCategory;
    }

    public MailItemTransactionCategory getTransactionCategory() {
        return transactionCategory;
    }

    private Object[] key() {
        return new Object[]{searchText, from, to, subject, unread, flagged, withAttachments, beginDate, endDate,
                mailBoxFolder == null ? null : mailBoxFolder.getId(), searchCategory, transactionCategory, newSearchEnabled};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MailboxSearch && Arrays.equals(key(), ((MailboxSearch) o).key());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(key());
    }

    /**
     * One end of the searched dates.
     */
    public static class SearchDate implements Serializable {
        private final Date date;

        SearchDate(Date date) {
            this.date = copyDate(date);
        }

        public Date getDate() {
            return date;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof SearchDate && date.equals(((SearchDate) o).date);
        }

        @Override
        public int hashCode() {
            return date.hashCode();
        }
    }

    public static class Builder {
        private final MailboxSearch search = new MailboxSearch();

        public Builder setSearchText(String text) {
            search.searchText = text;
            return this;
        }

        public Builder setFrom(String from) {
            search.from = from;
            return this;
        }

        public Builder setTo(String to) {
            search.to = to;
            return this;
        }

        public Builder setSubject(String subject) {
            search.subject = subject;
            return this;
        }

        public void setUnread(Boolean unread) {
            search.unread = unread;
        }

        public void setFlagged(Boolean flagged) {
            search.flagged = flagged;
        }

        public void setWithAttachments() {
            search.withAttachments = true;
        }

        public void setBeginDate(Date date) {
            search.beginDate = date == null ? null : new SearchDate(date);
        }

        public void setEndDate(Date date) {
            search.endDate = date == null ? null : new SearchDate(date);
        }

        public void setFolder(MailBoxFolder folder) {
            search.mailBoxFolder = folder;
        }

        public void setSearchCategory(MailItemTransactionCategory category) {
            search.searchCategory = category;
        }

        public void setTransactionCategory(MailItemTransactionCategory category) {
            search.transactionCategory = category;
        }

        public void setIsNewSearchEnabled(boolean enabled) {
            search.newSearchEnabled = enabled;
        }

        public MailboxSearch build() {
            return search;
        }
    }
}
