package ru.pelraro.data.entities;

import java.io.Serializable;

/**
 * A mailbox search.
 */
public class MailboxSearch implements Serializable {
}
