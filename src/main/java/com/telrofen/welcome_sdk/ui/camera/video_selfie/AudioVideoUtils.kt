package com.telrofen.welcome_sdk.ui.camera.video_selfie

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMuxer
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import io.reactivex.Observable
import java.io.File
import java.nio.ByteBuffer

/** Files that the video selfie records and captures. */
object AudioVideoUtils {

    /** Deletes the video selfie's recordings, its captured images and its audio. */
    @JvmStatic
    fun clearFiles(repository: IncodeWelcomeRepository) {
        listOf(
            repository.getSelfieScanScreenRecordingPath(),
            repository.getVideoSelfiePath(),
            repository.getVideoSelfieTempPath(),
            repository.getVsSelfiePath(),
            repository.getVsIdFrontPath(),
            repository.getVsIdBackPath(),
            repository.getVsDocumentPath(),
            repository.getVsAudioPath()
        ).forEach { File(it).delete() }
    }

    /**
     * The video selfie as one file: a part recorded after the recording (its temp file) is appended to the
     * recording, track by track, and removed; the recording's file is emitted.
     */
    @JvmStatic
    fun concatVideos(repository: IncodeWelcomeRepository): Observable<File> = Observable.fromCallable {
        val video = File(repository.getVideoSelfiePath())
        val part = File(repository.getVideoSelfieTempPath())
        if (part.exists()) {
            val joined = File(part.path + "_")
            concat(listOf(video, part), joined)
            part.delete()
            joined.renameTo(video)
        }
        video
    }

    // Writes the parts' samples one after the other into output; each part's tracks go to the track of the same
    // MIME type, the first part's tracks set the output's tracks.
    private fun concat(parts: List<File>, output: File) {
        val muxer = MediaMuxer(output.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        var done = false
        try {
            val tracks = HashMap<String, Int>()
            val first = MediaExtractor()
            try {
                first.setDataSource(parts[0].path)
                for (i in 0 until first.trackCount) {
                    val format = first.getTrackFormat(i)
                    tracks[format.getString("mime")!!] = muxer.addTrack(format)
                }
            } finally {
                first.release()
            }
            muxer.start()
            val buffer = ByteBuffer.allocate(4 * 1024 * 1024)
            val info = MediaCodec.BufferInfo()
            var offsetUs = 0L
            for (part in parts) {
                val extractor = MediaExtractor()
                try {
                    extractor.setDataSource(part.path)
                    var endUs = offsetUs
                    for (i in 0 until extractor.trackCount) {
                        val track = tracks[extractor.getTrackFormat(i).getString("mime")] ?: continue
                        extractor.selectTrack(i)
                        extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
                        while (true) {
                            info.size = extractor.readSampleData(buffer, 0)
                            if (info.size < 0) break
                            info.offset = 0
                            info.presentationTimeUs = offsetUs + extractor.sampleTime
                            info.flags = extractor.sampleFlags
                            muxer.writeSampleData(track, buffer, info)
                            endUs = maxOf(endUs, info.presentationTimeUs)
                            extractor.advance()
                        }
                        extractor.unselectTrack(i)
                    }
                    offsetUs = endUs + 1
                } finally {
                    extractor.release()
                }
            }
            muxer.stop()
            done = true
        } finally {
            muxer.release()
            if (!done) output.delete()
        }
    }
}
