/*
 * Declares MailRuRegistrationActivity as a plain AppCompatActivity, without the mail or auth base.
 */
package ru.pelraro.ui.registration

import androidx.appcompat.app.AppCompatActivity

class MailRuRegistrationActivity : AppCompatActivity()
