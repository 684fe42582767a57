package com.eldero.android.product.utils

import android.content.Context
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Surface
import app.media.editor.SaveVideoListener
import java.io.IOException
import java.nio.ByteBuffer

/**
 * Makes videos smaller before they are uploaded: the picture is encoded again as H.264 at a lower
 * bit rate (size and rotation kept), the sound is copied as it is. The work runs on its own
 * thread; the listener hears the progress and the outcome on the main thread.
 */
object CompressUtils {

    private const val TAG = "CompressUtils"
    private const val VIDEO_MIME = "video/avc"
    private const val TARGET_BIT_RATE = 2_000_000
    private const val FRAME_RATE = 25
    private const val I_FRAME_INTERVAL = 2
    private const val TIMEOUT_US = 10_000L
    /** The error code onSaveVideoFailed gets when the video cannot be read or encoded. */
    const val ERROR_TRANSCODE = -1

    interface VideoCallback {
        fun onSuccess(outPutPath: String?)
        fun onFail(message: String?)
    }

    fun compressVideoResouce(context: Context, srcPath: String, destPath: String, listener: SaveVideoListener) {
        val handler = Handler(Looper.getMainLooper())
        Thread({
            try {
                transcode(srcPath, destPath) { percent -> handler.post { listener.onProgressUpdate(percent) } }
                handler.post { listener.onSaveVideoSuccess(destPath) }
            } catch (e: Exception) {
                Log.e(TAG, "cannot compress $srcPath", e)
                handler.post { listener.onSaveVideoFailed(ERROR_TRANSCODE) }
            }
        }, "CompressUtils").start()
    }

    /** As compressVideoResouce, with the outcome as the output path or a message. */
    fun toCompressVideo(context: Context, srcPath: String?, destPath: String, callback: VideoCallback) {
        if (srcPath.isNullOrEmpty()) {
            callback.onFail("视频不存在")
            return
        }
        compressVideoResouce(context, srcPath, destPath, object : SaveVideoListener {
            override fun onProgressUpdate(percentage: Float) {
            }

            override fun onSaveVideoSuccess(videoPath: String) {
                callback.onSuccess(videoPath)
            }

            override fun onSaveVideoCanceled() {
                callback.onFail("视频压缩已取消")
            }

            override fun onSaveVideoFailed(errorCode: Int) {
                callback.onFail("视频压缩失败")
            }
        })
    }

    private fun transcode(srcPath: String, destPath: String, progress: (Float) -> Unit) {
        val extractor = MediaExtractor()
        var decoder: MediaCodec? = null
        var encoder: MediaCodec? = null
        var muxer: MediaMuxer? = null
        var surface: Surface? = null
        try {
            extractor.setDataSource(srcPath)
            var videoTrack = -1
            var audioTrack = -1
            for (i in 0 until extractor.trackCount) {
                val mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME) ?: continue
                if (videoTrack < 0 && mime.startsWith("video/")) videoTrack = i
                if (audioTrack < 0 && mime.startsWith("audio/")) audioTrack = i
            }
            if (videoTrack < 0) throw IOException("no video track in $srcPath")
            val inFormat = extractor.getTrackFormat(videoTrack)
            val width = inFormat.getInteger(MediaFormat.KEY_WIDTH)
            val height = inFormat.getInteger(MediaFormat.KEY_HEIGHT)
            val durationUs = if (inFormat.containsKey(MediaFormat.KEY_DURATION)) inFormat.getLong(MediaFormat.KEY_DURATION) else 0L
            val rotation = if (inFormat.containsKey("rotation-degrees")) inFormat.getInteger("rotation-degrees") else 0
            val sourceBitRate = if (inFormat.containsKey(MediaFormat.KEY_BIT_RATE)) inFormat.getInteger(MediaFormat.KEY_BIT_RATE) else Int.MAX_VALUE

            val outFormat = MediaFormat.createVideoFormat(VIDEO_MIME, width, height)
            outFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
            outFormat.setInteger(MediaFormat.KEY_BIT_RATE, minOf(TARGET_BIT_RATE, sourceBitRate))
            outFormat.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE)
            outFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, I_FRAME_INTERVAL)
            encoder = MediaCodec.createEncoderByType(VIDEO_MIME)
            encoder.configure(outFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            surface = encoder.createInputSurface()
            encoder.start()
            decoder = MediaCodec.createDecoderByType(inFormat.getString(MediaFormat.KEY_MIME)!!)
            decoder.configure(inFormat, surface, null, 0)
            decoder.start()

            muxer = MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            muxer.setOrientationHint(rotation)
            // every track is added before the muxer starts, which it does once the encoder's
            // format is known
            val audioOut = if (audioTrack >= 0) muxer.addTrack(extractor.getTrackFormat(audioTrack)) else -1
            var videoOut = -1

            extractor.selectTrack(videoTrack)
            val info = MediaCodec.BufferInfo()
            var inputDone = false
            var decoderDone = false
            var encoderDone = false
            while (!encoderDone) {
                if (!inputDone) {
                    val index = decoder.dequeueInputBuffer(TIMEOUT_US)
                    if (index >= 0) {
                        val size = extractor.readSampleData(decoder.getInputBuffer(index)!!, 0)
                        if (size < 0) {
                            decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputDone = true
                        } else {
                            decoder.queueInputBuffer(index, 0, size, extractor.sampleTime, 0)
                            extractor.advance()
                        }
                    }
                }
                if (!decoderDone) {
                    val index = decoder.dequeueOutputBuffer(info, TIMEOUT_US)
                    if (index >= 0) {
                        val render = info.size > 0
                        decoder.releaseOutputBuffer(index, render)
                        if (render && durationUs > 0) {
                            progress(minOf(100f, info.presentationTimeUs * 100f / durationUs))
                        }
                        if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                            encoder.signalEndOfInputStream()
                            decoderDone = true
                        }
                    }
                }
                val index = encoder.dequeueOutputBuffer(info, TIMEOUT_US)
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    videoOut = muxer.addTrack(encoder.outputFormat)
                    muxer.start()
                } else if (index >= 0) {
                    val data = encoder.getOutputBuffer(index)!!
                    if (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) {
                        info.size = 0
                    }
                    if (info.size > 0 && videoOut >= 0) {
                        muxer.writeSampleData(videoOut, data, info)
                    }
                    encoder.releaseOutputBuffer(index, false)
                    if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                        encoderDone = true
                    }
                }
            }
            if (videoOut < 0) throw IOException("no video encoded")
            if (audioOut >= 0) {
                copyTrack(srcPath, audioTrack, muxer, audioOut)
            }
            muxer.stop()
        } finally {
            try { decoder?.stop() } catch (e: Exception) { }
            decoder?.release()
            try { encoder?.stop() } catch (e: Exception) { }
            encoder?.release()
            surface?.release()
            try { muxer?.release() } catch (e: Exception) { }
            extractor.release()
        }
    }

    /** Copies the samples of one track as they are. */
    private fun copyTrack(srcPath: String, track: Int, muxer: MediaMuxer, outTrack: Int) {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(srcPath)
            extractor.selectTrack(track)
            val format = extractor.getTrackFormat(track)
            val capacity = if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) else 1024 * 1024
            val buffer = ByteBuffer.allocate(capacity)
            val info = MediaCodec.BufferInfo()
            while (true) {
                info.offset = 0
                info.size = extractor.readSampleData(buffer, 0)
                if (info.size < 0) break
                info.presentationTimeUs = extractor.sampleTime
                info.flags = if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
                muxer.writeSampleData(outTrack, buffer, info)
                extractor.advance()
            }
        } finally {
            extractor.release()
        }
    }
}
