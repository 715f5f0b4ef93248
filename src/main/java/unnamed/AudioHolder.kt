/*
 * The alarm audio: the AudioManager, and a ToneGenerator on STREAM_ALARM (null where none can be made).
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator

class AudioHolder(context: Context) {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val toneGenerator: ToneGenerator? =
        try { ToneGenerator(AudioManager.STREAM_ALARM, ToneGenerator.MAX_VOLUME) } catch (e: RuntimeException) { null }

    fun stopTone() { toneGenerator?.stopTone() }
}
