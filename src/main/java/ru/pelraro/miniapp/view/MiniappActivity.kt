/*
 * A plain AppCompatActivity with no fields or overrides of its own.
 */
package ru.pelraro.miniapp.view

import androidx.appcompat.app.AppCompatActivity

class MiniappActivity : AppCompatActivity()
