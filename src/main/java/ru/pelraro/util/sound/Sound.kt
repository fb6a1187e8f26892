package ru.pelraro.util.sound

import android.net.Uri

/**
 * A sound that SoundService can play.
 */
class Sound(val uri: Uri)
