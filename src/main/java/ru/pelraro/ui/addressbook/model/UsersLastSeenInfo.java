package ru.pelraro.ui.addressbook.model;

/**
 * When contacts were last seen.
 */
public class UsersLastSeenInfo {
}
