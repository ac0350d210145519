/*
 * Reads measurement data files of the layout accepted by IDBLOCK (version 3.30 or older, IEEE
 * floats, one data group holding one channel group) and turns their records into float series for
 * display. The constructor buffers the whole stream and parses every block from that one array,
 * following absolute offsets from the ID block through HD, DG, CG, CN, CC, TX, PR and TR blocks.
 * The companion functions instead seek in a RandomAccessFile and load only the blocks they need.
 * Channel bits are decoded per record and scaled by a linear, rational or one-to-one conversion.
 */
package com.telvomex.etuner.android.managers

import com.telvomex.etuner.android.utils.Log
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.CharacterCodingException
import kotlin.io.readBytes
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.round

/**
 * Everything is computed once in init. The getters only return those results. The list getters
 * hand out the internal lists themselves, so a caller that changes them also changes what later
 * calls return.
 */
class MDFViewer(file: InputStream) {
    companion object {
        private const val TAG = "MDFViewer <etuner>"
        /**
         * Number of labelled values on a value axis. CCBLOCK spaces these values one step apart,
         * so a full axis spans NR_VALUE_AXIS-1 steps, which is 8 steps with the value 9.
         */
        val NR_VALUE_AXIS = 9

        /**
         * Returns the file's HD comment text and a duration taken from the first channel of the
         * only channel group. If that channel is a time channel with no bits, the duration is the
         * record count times its sampling value. If it has bits, the duration is the last decoded
         * timestamp minus the first. Any other channel gives 0. Each block is loaded by reading
         * its 16-bit size field first and then the whole block. Exceptions raised during the walk
         * are logged and swallowed. The file is closed before either return.
         */
        fun GetFileInfo(file: RandomAccessFile) : Pair<String, Long> {
            var comment = ""
            var duration : Long = 0

            try {
                try {
                    // read id block
                    var byte_data = ByteArray(64)
                    // No seek comes before this read, so the 64-byte ID block is taken from the
                    // current file pointer. That is offset 0 for a freshly opened file.
                    file.read(byte_data)
                    val idblock = IDBLOCK(byte_data)

                    // read size of hd block from file
                    byte_data = ByteArray(2)
                    // The HD block follows the 64-byte ID block. Its 2-byte identifier comes
                    // before its 16-bit size, which puts the size at offset 66. Every block below
                    // is read in the same way: seek to link+2, read the size in the file's byte
                    // order, then seek back to the link and read that many bytes.
                    file.seek(66)
                    file.read(byte_data)
                    var byte_buffer = ByteBuffer.wrap(byte_data)
                    if (idblock.endianess == endianess_t.bigEndian) { byte_buffer.order(ByteOrder.BIG_ENDIAN) }
                    else { byte_buffer.order(ByteOrder.LITTLE_ENDIAN) }

                    // read hd block from file
                    byte_data = ByteArray(byte_buffer.short.toInt() and 0xffff)
                    // The size was masked with 0xffff, so blocks of 32768 to 65535 bytes still
                    // give a positive array length. The block is read from its first byte, so the
                    // fast parsers see offsets relative to the block rather than the file.
                    file.seek(64)
                    file.read(byte_data)
                    // HDBLOCKfast reads only the DG link and the comment link, at block offsets 4
                    // and 8. It checks neither the identifier nor the size, so the array must hold
                    // at least 12 bytes.
                    val hdblockfast = HDBLOCKfast(byte_data, idblock.endianess)

                    // get comment
                    if (hdblockfast.link_COMMENT != 0) {
                        // read size of TX block
                        byte_data = ByteArray(2)
                        // A non-zero comment link is the absolute file offset of a TX block. The
                        // size field at link+2 bounds how far TXBLOCK searches for the terminating
                        // zero byte.
                        file.seek(hdblockfast.link_COMMENT+2L)
                        file.read(byte_data)
                        byte_buffer = ByteBuffer.wrap(byte_data)
                        if (idblock.endianess == endianess_t.bigEndian) { byte_buffer.order(ByteOrder.BIG_ENDIAN) }
                        else { byte_buffer.order(ByteOrder.LITTLE_ENDIAN) }

                        // read TX block
                        byte_data = ByteArray(byte_buffer.short.toInt() and 0xffff)
                        file.seek(hdblockfast.link_COMMENT.toLong())
                        file.read(byte_data)
                        // TXBLOCK is given only the block's own bytes, so its start address is 0.
                        val txblock = TXBLOCK(byte_data, 0, idblock.endianess)

                        comment = txblock.comment
                    }
                    else {
                        comment = ""
                    }

                    // check if dg block link is valid
                    if (hdblockfast.link_DGBLOCK == 0) { throw(Exception("DGBLOCK link is invalid")) }
                    // read size of dg block
                    byte_data = ByteArray(2)
                    // A zero DG link throws, and the inner catch below logs that exception. The
                    // comment found so far is still returned, with duration 0.
                    file.seek(hdblockfast.link_DGBLOCK+2L)
                    file.read(byte_data)
                    byte_buffer = ByteBuffer.wrap(byte_data)
                    if (idblock.endianess == endianess_t.bigEndian) { byte_buffer.order(ByteOrder.BIG_ENDIAN) }
                    else { byte_buffer.order(ByteOrder.LITTLE_ENDIAN) }

                    // read dg block from file
                    byte_data = ByteArray(byte_buffer.short.toInt() and 0xffff)
                    file.seek(hdblockfast.link_DGBLOCK.toLong())
                    file.read(byte_data)
                    // DGBLOCKfast throws when the channel group count is not 1 or the record ID
                    // count is above 2. Both exceptions end up in the logging catch below.
                    val dgblockfast = DGBLOCKfast(byte_data, idblock.endianess)

                    // check if cg block link is valid
                    if (dgblockfast.link_CGBLOCK == 0) { throw(Exception("CGBLOCK link is invalid")) }
                    // check if data block link is valid
                    if (dgblockfast.link_datablock == 0) { throw(Exception("datablock link is invalid")) }
                    // read size of cg block from file
                    byte_data = ByteArray(2)
                    // Both the channel group link and the data block link must be non-zero. The
                    // data block is needed later to read the first and last timestamps.
                    file.seek(dgblockfast.link_CGBLOCK+2L)
                    file.read(byte_data)
                    byte_buffer = ByteBuffer.wrap(byte_data)
                    if (idblock.endianess == endianess_t.bigEndian) { byte_buffer.order(ByteOrder.BIG_ENDIAN)
                    } else { byte_buffer.order(ByteOrder.LITTLE_ENDIAN) }

                    // read cg block
                    byte_data = ByteArray(byte_buffer.short.toInt() and 0xffff)
                    file.seek(dgblockfast.link_CGBLOCK.toLong())
                    file.read(byte_data)
                    // CGBLOCKfast supplies the first CN link, the record size in bytes and the
                    // record count. It skips the comment link, the record ID and the channel
                    // count.
                    val cgblockfast = CGBLOCKfast(byte_data, idblock.endianess)

                    // check if cn block link is valid
                    if (cgblockfast.link_CNBLOCK == 0) { throw(Exception("timestamp channel CNBLOCK link is invalid")) }
                    // read size of cn block for time channel
                    byte_data = ByteArray(2)
                    // Only the first CN block in the group's chain is read. If that block is not
                    // the time channel, the duration is left at 0.
                    file.seek(cgblockfast.link_CNBLOCK+2L)
                    file.read(byte_data)
                    byte_buffer = ByteBuffer.wrap(byte_data)
                    if (idblock.endianess == endianess_t.bigEndian) { byte_buffer.order(ByteOrder.BIG_ENDIAN) }
                    else { byte_buffer.order(ByteOrder.LITTLE_ENDIAN) }

                    // read cn block for time channel
                    byte_data = ByteArray(byte_buffer.short.toInt() and 0xffff)
                    file.seek(cgblockfast.link_CNBLOCK.toLong())
                    file.read(byte_data)
                    val cnblockfast = CNBLOCKfast(byte_data, idblock.endianess)

                    if (cnblockfast.channel_type == channeltype_t.timechannel) {
                        // A time channel with zero bits stores no per-record time, so the duration
                        // is the record count times the CN sampling value. Example: 500 records
                        // with sampling 0.02 give 500 * 0.02 = 10.0, which toLong turns into 10.
                        if (cnblockfast.nr_bits == 0) {
                            // time interval is available
                            duration = (cgblockfast.nr_records * cnblockfast.sampling_rate).toLong()
                        }
                        else {
                            // check if cc block link is valid
                            if (cnblockfast.link_CCBLOCK == 0) { throw(Exception("timestamp channel CCBLOCK link is invalid")) }
                            // read size of cc block for time channel
                            byte_data = ByteArray(2)
                            // A time channel with bits needs its conversion block to turn raw
                            // values into time, so a zero CC link throws into the logging catch.
                            file.seek(cnblockfast.link_CCBLOCK+2L)
                            file.read(byte_data)
                            byte_buffer = ByteBuffer.wrap(byte_data)
                            if (idblock.endianess == endianess_t.bigEndian) { byte_buffer.order(ByteOrder.BIG_ENDIAN) }
                            else { byte_buffer.order(ByteOrder.LITTLE_ENDIAN) }

                            // read cc block for time channel
                            byte_data = ByteArray(byte_buffer.short.toInt() and 0xffff)
                            file.seek(cnblockfast.link_CCBLOCK.toLong())
                            file.read(byte_data)
                            // CCBLOCKfast reports the conversion type and six parameters as
                            // Doubles. They are narrowed to Float here because GetScaledValue
                            // takes Float parameters.
                            val ccblockfast = CCBLOCKfast(byte_data, idblock.endianess)

                            // read first timestamp from record
                            var pos = dgblockfast.link_datablock + if (dgblockfast.nr_recordids > 0) 1 else 0
                            // The first record starts at the data block link. When record IDs are
                            // present, the single leading ID byte is skipped. Only record_size
                            // bytes are read, so the channel's byte and bit offsets count from the
                            // record data after that byte.
                            var record = ByteArray(cgblockfast.record_size)
                            file.seek(pos.toLong())
                            file.read(record)
                            // GetScaledValue pulls the channel's bits from the record in the
                            // channel's own byte order and applies the CC conversion, which gives
                            // the first timestamp in converted units.
                            val first = GetScaledValue(record, cnblockfast.start_offset_bytes,
                                cnblockfast.start_offset_bits, cnblockfast.nr_bits, cnblockfast.signal_data_type,
                                cnblockfast.endianess, ccblockfast.conversion_type, ccblockfast.cc_exp1.toFloat(),
                                ccblockfast.cc_gain1.toFloat(), ccblockfast.cc_offset1.toFloat(), ccblockfast.cc_exp2.toFloat(),
                                ccblockfast.cc_gain2.toFloat(), ccblockfast.cc_offset2.toFloat())

                            // read last timestamp from record
                            pos = dgblockfast.link_datablock +
                                    (cgblockfast.nr_records-1) * (cgblockfast.record_size + dgblockfast.nr_recordids) +
                                    if (dgblockfast.nr_recordids > 0) 1 else 0
                            // Records are record_size + nr_recordids bytes apart, so the last
                            // record starts (nr_records-1) strides after the data link, plus the
                            // skipped ID byte. Example: link 1000, record_size 10, one record ID
                            // and 5 records give 1000 + 4*11 + 1 = 1045.
                            record = ByteArray(cgblockfast.record_size)
                            file.seek(pos.toLong())
                            file.read(record)
                            // The last timestamp is decoded the same way. The duration is then
                            // last minus first in the converted time unit. toLong truncates it
                            // toward zero, so 9.8 becomes 9.
                            val last = GetScaledValue(record, cnblockfast.start_offset_bytes,
                                cnblockfast.start_offset_bits, cnblockfast.nr_bits, cnblockfast.signal_data_type,
                                cnblockfast.endianess, ccblockfast.conversion_type, ccblockfast.cc_exp1.toFloat(),
                                ccblockfast.cc_gain1.toFloat(), ccblockfast.cc_offset1.toFloat(), ccblockfast.cc_exp2.toFloat(),
                                ccblockfast.cc_gain2.toFloat(), ccblockfast.cc_offset2.toFloat())

                            // calculate duration
                            duration = (last - first).toLong()
                        }
                    }
                    else {
                        // The first channel is a value channel, so no duration can be derived from
                        // it.
                        duration = 0
                    }

                    // The RandomAccessFile is closed before the normal return, so the caller
                    // cannot reuse it afterwards.
                    file.close()

                    return Pair(comment, duration)
                }
                catch (e: Exception) {
                    // Every failure inside the walk, including the exceptions thrown above for
                    // zero links or bad counts, is only logged here. Execution then falls through
                    // to the close and return below.
                    Log.d(TAG, e.message ?: "")
                }
            }
            catch (e: IOException) {
                Log.d(TAG, "ERROR reading file info from mdf file: ${e.message}")
                throw(Exception("ERROR reading file info from mdf file: ${e.message}"))
            }

            file.close()

            // Returns whatever was set before the failure. That is an empty comment and 0 when the
            // exception came first, or the real comment and 0 when the walk stopped later.
            return Pair(comment, duration)
        }

        /**
         * Stores comment as the HD comment TX block. If the current comment block already ends the
         * file, it is overwritten in place. Otherwise a new block is appended at the end and the
         * 4-byte HD comment link is patched to point at it, while the old block stays in the file
         * with no link to it. The file is then cut just after the written block. It is closed on
         * every path.
         */
        fun SetFileComment(file: RandomAccessFile, comment: String) {
            try {
                // get mdf file length
                var endoffset = file.length().toInt()

                // read id block
                var byte_data = ByteArray(64)
                // As in GetFileInfo, the ID block is read from the current file pointer with no
                // seek first.
                file.read(byte_data)
                val idblock = IDBLOCK(byte_data)

                // read size of hd block from file
                byte_data = ByteArray(2)
                file.seek(66)
                file.read(byte_data)
                var byte_buffer = ByteBuffer.wrap(byte_data)
                if (idblock.endianess == endianess_t.bigEndian) { byte_buffer.order(ByteOrder.BIG_ENDIAN)
                } else { byte_buffer.order(ByteOrder.LITTLE_ENDIAN) }

                // read hd block from file
                byte_data = ByteArray(byte_buffer.short.toInt() and 0xffff)
                file.seek(64)
                file.read(byte_data)
                // The full HDBLOCK parser is used because its comment link may be changed and
                // written back through getCommentLinkBytes. Start address 0 matches the block-only
                // array.
                val hdblock = HDBLOCK(byte_data, 0, idblock.endianess)

                // check comment link
                var update_link = false
                if (hdblock.link_COMMENT != 0) {
                    // read size of TX block
                    byte_data = ByteArray(2)
                    file.seek(hdblock.link_COMMENT+2L)
                    file.read(byte_data)
                    byte_buffer = ByteBuffer.wrap(byte_data)
                    if (idblock.endianess == endianess_t.bigEndian) { byte_buffer.order(ByteOrder.BIG_ENDIAN)
                    } else { byte_buffer.order(ByteOrder.LITTLE_ENDIAN) }

                    // read TX block
                    byte_data = ByteArray(byte_buffer.short.toInt() and 0xffff)
                    file.seek(hdblock.link_COMMENT.toLong())
                    file.read(byte_data)
                    val txblock = TXBLOCK(byte_data, 0, idblock.endianess)

                    // check if TX block is at the end of file
                    if ((hdblock.link_COMMENT + txblock.size) >= endoffset) {
                        // The stored block reaches the current file length, so the new text is
                        // written over the old block at the same offset and the link is left as it
                        // is. Example: link 5000, size 40 and length 5040 give 5040 >= 5040.
                        // Otherwise the new block goes to the old file length and update_link is
                        // set.
                        endoffset = hdblock.link_COMMENT
                    }
                    else {
                        // set offset link in HD block
                        hdblock.link_COMMENT = endoffset

                        // update offset link in HD block
                        update_link = true
                    }
                }
                else {
                    // set offset link in HD block
                    hdblock.link_COMMENT = endoffset

                    // update offset link in HD block
                    update_link = true
                }

                // Only the 4 link bytes are rewritten. They sit at the ID block size 64 plus the
                // link offset 8 inside the HD block, which is file offset 72.
                if (update_link) {
                    file.seek(idblock.size+hdblock.getCommentLinkOffset().toLong())
                    file.write(hdblock.getCommentLinkBytes())
                }

                // write comment
                file.seek(endoffset.toLong())
                // getBytes always writes the block size little endian. For big-endian files the
                // size is rewritten at byte 2 before the block goes to disk.
                val txbytes = TXBLOCK.getBytes(comment)
                if (idblock.endianess == endianess_t.bigEndian) {
                    // ByteBuffer.wrap shares the txbytes array, so putShort at index 2 changes the
                    // bytes that are written next.
                    ByteBuffer.wrap(txbytes).order(ByteOrder.BIG_ENDIAN).putShort(2, txbytes.size.toShort())
                }
                // After this write the file pointer sits just past the new block. If an old
                // comment at the end of the file was longer, the next step trims the leftover tail
                // with setLength.
                file.write(txbytes)

                // set new file length
                if (file.filePointer < file.length()) { file.setLength(file.filePointer) }

                file.close()
            }
            catch (e: IOException) {
                // Only IOException is wrapped into a generic Exception with this message. Parse
                // errors from IDBLOCK, HDBLOCK or TXBLOCK propagate as thrown, after finally has
                // closed the file.
                Log.d(TAG, "ERROR writing file comment to mdf file: ${e.message}")
                throw(Exception("ERROR writing file comment to mdf file: ${e.message}"))
            }
            finally {
                file.close()
            }
        }

        /**
         * Decodes one field that starts offsetbytes bytes plus offsetbits bits into record and is
         * sizebits long. Bytes are gathered in the given order and shifted down by the bit offset,
         * and the high bits are masked off. Signed values are sign-extended, and 4- and 8-byte
         * floats are reinterpreted from their bit patterns. The result then goes through the
         * conversion. The logic matches channel_t, but all layout values are passed in here.
         */
        private fun GetScaledValue(record: ByteArray, offsetbytes: Int, offsetbits: Int, sizebits: Int,
                           datatype: datatype_t, endianess: endianess_t, conversiontype: conversiontype_t,
                           exp1: Float, gain1: Float, offset1: Float,
                           exp2: Float, gain2: Float, offset2: Float) : Float {
            // Bit offsets of 8 or more are folded into the byte offset. Example: offsetbytes 2 and
            // offsetbits 13 give startbyte 3 and startbit 5.
            val startbyte = offsetbytes + (offsetbits/8)
            val startbit = offsetbits % 8
            // Number of bytes the field touches, rounded up. Example: startbit 5 and sizebits 12
            // give (5+12+7)/8 = 3 bytes.
            val nrbytes = (startbit + sizebits + 7)/8
            // bits from sizebits upwards set to 1, lower bits set to 0
            val mask = if (sizebits < 32) (-0x1).shl(sizebits) else 0
            // Example: sizebits 12 gives mask 0xFFFFF000 and signbit 0x800. At 32 bits the mask is
            // set to 0, because an Int shift by 32 uses only the low five bits and would leave -1
            // unchanged.
            val signbit = 0x1.shl(sizebits-1)

            // Each of these vals is assigned in exactly one branch below, which Kotlin permits for
            // a val declared without an initializer.
            val byteint : Int
            val bytelong : Long

            // In the integer branches each source byte is shifted into place. The highest address
            // is least significant for big endian, and the lowest address for little endian.
            val rawvalue = if (datatype == datatype_t.unsignedtype) {
                // data is unsigned
                if (endianess == endianess_t.bigEndian) {
                    // data is big endian

                    // read leading bytes
                    var value = 0
                    // Big endian: byte i lands 8*(nrbytes-1-i) bits up, less startbit, so the
                    // field's lowest bit ends at bit 0. Example: bytes 0x12 0x34 with startbit 0
                    // and 16 bits give 0x1200 + 0x34 = 0x1234.
                    for (i in 0 until nrbytes - 1) {
                        value += ((record[startbyte + i].toInt() and 0xff).shl(8 * (nrbytes - 1 - i) - startbit))
                    }

                    // read last byte
                    byteint = (record[startbyte + nrbytes - 1].toInt() and 0xff).ushr(startbit)
                    value += byteint

                    // ignore unused bits and fill into float
                    (value and mask.inv()).toUInt().toDouble().toFloat()
                }
                else {
                    // data is little endian

                    // read first byte
                    byteint = (record[startbyte].toInt() and 0xff).ushr(startbit)

                    // read remaining bytes
                    var value = byteint
                    // Little endian: the first byte is shifted right by startbit, and byte i is
                    // added 8*i - startbit bits up. Example: startbit 4, 12 bits and bytes 0xAB
                    // 0xCD give 0x0A + 0xCD0 = 0xCDA, which is 3290.
                    for (i in 1 until nrbytes) {
                        value += ((record[startbyte + i].toInt() and 0xff).shl(8 * i - startbit))
                    }

                    // ignore unused bits and fill into float
                    (value and mask.inv()).toUInt().toDouble().toFloat()
                }
            } else if (datatype == datatype_t.signedtype) {
                // data is signed
                if (endianess == endianess_t.bigEndian) {
                    // data is big endian

                    // read leading bytes
                    var value = 0
                    for (i in 0 until nrbytes - 1) {
                        value += ((record[startbyte + i].toInt() and 0xff).shl(8 * (nrbytes - 1 - i) - startbit))
                    }

                    // read last byte
                    byteint = (record[startbyte + nrbytes - 1].toInt() and 0xff).ushr(startbit)
                    // Signed fields: a masked value below signbit is kept as is. Otherwise OR-ing
                    // in the mask fills every bit above the field with ones. Example: 8 bits
                    // reading 0xF0 is at least 0x80, so 0xF0 or 0xFFFFFF00 gives -16.
                    value += byteint

                    // ignore unused bits and fill into float
                    if ((value and mask.inv()).toUInt() < signbit.toUInt()) {
                        (value and mask.inv()).toFloat()
                    }
                    else {
                        (value or mask).toFloat()
                    }
                }
                else {
                    // data is little endian

                    // read first byte
                    byteint = (record[startbyte].toInt() and 0xff).ushr(startbit)

                    // read remaining bytes
                    var value = byteint
                    for (i in 1 until nrbytes) {
                        value += ((record[startbyte + i].toInt() and 0xff).shl(8 * i - startbit))
                    }

                    // ignore unused bits and fill into float
                    if ((value and mask.inv()).toUInt() < signbit.toUInt()) {
                        (value and mask.inv()).toFloat()
                    }
                    else {
                        (value or mask).toFloat()
                    }
                }
            } else if (datatype == datatype_t.floattype) {
                // data is a 4 byte float
                if (endianess == endianess_t.bigEndian) {
                    // data is big endian

                    // read leading bytes
                    var value = 0
                    // The 32 assembled bits are put into a ByteBuffer and read back as a Float.
                    // putInt and getFloat use the same order, so the result is the float whose bit
                    // pattern is value.
                    for (i in 0 until nrbytes - 1) {
                        value += ((record[startbyte + i].toInt() and 0xff).shl(8 * (nrbytes - 1 - i) - startbit))
                    }

                    // read last byte
                    byteint = (record[startbyte + nrbytes - 1].toInt() and 0xff).ushr(startbit)
                    value += byteint

                    // convert int to float
                    val buffer = ByteBuffer.allocate(4)
                    buffer.order(ByteOrder.BIG_ENDIAN)
                    buffer.putInt(value)
                    buffer.getFloat(0)
                }
                else {
                    // data is little endian

                    // read first byte
                    byteint = (record[startbyte].toInt() and 0xff).ushr(startbit)

                    // read remaining bytes
                    var value = byteint
                    for (i in 1 until nrbytes) {
                        value += ((record[startbyte + i].toInt() and 0xff).shl(8 * i - startbit))
                    }

                    // convert int to float
                    val buffer = ByteBuffer.allocate(4)
                    buffer.order(ByteOrder.LITTLE_ENDIAN)
                    buffer.putInt(value)
                    buffer.getFloat(0)
                }
            } else {
                // data is a 8 byte float
                if (endianess == endianess_t.bigEndian) {
                    // data is big endian

                    // read leading bytes
                    var value = 0L
                    // 8-byte doubles are assembled in a Long so that all 64 bits fit. They are
                    // then reinterpreted as a Double and narrowed to the Float result type.
                    for (i in 0 until nrbytes - 1) {
                        value += ((record[startbyte + i].toLong() and 0xffL).shl(8 * (nrbytes - 1 - i) - startbit))
                    }

                    // read last byte
                    bytelong = (record[startbyte + nrbytes - 1].toLong() and 0xffL).ushr(startbit)
                    value += bytelong

                    // convert long to double
                    val buffer = ByteBuffer.allocate(8)
                    buffer.order(ByteOrder.BIG_ENDIAN)
                    buffer.putLong(value)
                    buffer.getDouble(0).toFloat()
                }
                else {
                    // data is little endian

                    // read first byte
                    bytelong = (record[startbyte].toLong() and 0xffL).ushr(startbit)

                    // read remaining bytes
                    var value = bytelong
                    for (i in 1 until nrbytes) {
                        value += ((record[startbyte + i].toLong() and 0xffL).shl(8 * i - startbit))
                    }

                    // convert long to double
                    val buffer = ByteBuffer.allocate(8)
                    buffer.order(ByteOrder.LITTLE_ENDIAN)
                    buffer.putLong(value)
                    buffer.getDouble(0).toFloat()
                }
            }

            // apply conversion type
            return if (conversiontype == conversiontype_t.linear) {
                // Linear gives gain1*x + offset1, and one-to-one returns x. Every other type uses
                // the rational formula (exp1*x² + gain1*x + offset1) / (exp2*x² + gain2*x +
                // offset2). Example, linear: gain 0.1, offset -40 and raw 650 give 25.0.
                gain1 * rawvalue + offset1
            }
            else if (conversiontype == conversiontype_t.onetoone) {
                rawvalue
            }
            else {
                (exp1 * rawvalue * rawvalue + gain1 * rawvalue + offset1) /
                        (exp2 * rawvalue * rawvalue + gain2 * rawvalue + offset2)
            }
        }
    }

    // The endianess field is read as little endian; individual values can be selected big endian in CN BLOCK header
    private class IDBLOCK(bytes: ByteArray)  {
        /**
         * Field widths of the 64-byte ID block in file order: 8 identifier, 8 format, 8 program, 2
         * byte order, 2 float format, 2 version, 2 code page and 32 reserved.
         */
        private val file_identifier_len = 8
        /**
         * The file must start with exactly these eight bytes, trailing spaces included. Any
         * mismatch throws before any other field is read.
         */
        private val file_identifier = "MDF     ".toByteArray()
        private val format_identifier_len = 8
        private val prog_identifier_len = 8
        private val endianess_len = 2
        private val FP_format_len = 2
        private val mdf_version_len = 2
        private val codepage_nr_len = 2
        private val reserved_len = 32

        private val format_identifier : String
        private val prog_identifier : String
        val endianess : endianess_t
        private val FP_format : Int
        private val mdf_version : Int
        private val codepage_nr : Int

        /**
         * Always 64, whatever the input length. The constructor uses it as the HD block address,
         * and SetFileComment uses it as the base for the comment link position.
         */
        val size : Int
                get() = block_size

        companion object {
            const val block_size = 64
        }

        init {
            // check if size is correct
            if (bytes.size < size) { throw(Exception("ID block too small on address 0")) }

            // prepare byte buffer
            val byte_buffer = ByteBuffer.wrap(bytes)
            // The text fields before the byte order field need no byte order. Only the float
            // format, version and code page are read after the switch below.
            byte_buffer.order(ByteOrder.LITTLE_ENDIAN)

            // read file identifier
            for (i in 0 until file_identifier_len) {
                if (bytes[i] != file_identifier[i]) { throw(Exception("ID block identifier mismatch on address 0")) }
            }
            // Text fields are decoded as UTF-8 with throwOnInvalidSequence set. Malformed bytes
            // therefore throw, and the exception is rethrown with the field's offset.
            var pos = file_identifier_len

            // read format identifier
            format_identifier = try { bytes.decodeToString(pos, pos+format_identifier_len, true) }
                                catch(e: Exception) { throw(Exception("ID block format identifier invalid on address ${pos}")) }
            pos += format_identifier_len

            // read program identifier block
            prog_identifier = try { bytes.decodeToString(pos, pos+prog_identifier_len, true) }
                              catch(e: Exception) { throw(Exception("ID block program identifier invalid on address ${pos}")) }
            pos += prog_identifier_len

            // read endianess
            endianess = try { endianess_t.fromInt(byte_buffer.getShort(pos).toInt()) }
                        catch (e: NoSuchElementException) { throw(Exception("ID block endianess invalid on address ${pos}")) }
            // fromInt accepts only 0 or 1. Any other stored value makes first{} throw
            // NoSuchElementException, which is reported as an invalid byte order.
            pos += endianess_len

            // switch byte order for big endian files
            if (endianess == endianess_t.bigEndian) { byte_buffer.order(ByteOrder.BIG_ENDIAN) }

            // read floating point format
            FP_format = byte_buffer.getShort(pos).toInt() and 0xffff
            // Only format 0 is accepted. Values are later reinterpreted with Float and Double bit
            // layouts.
            if (FP_format != 0) { throw(Exception("ID block floating point format invalid (only IEEE 754 supported) on address ${pos}")) }
            pos += FP_format_len

            // read MDF version
            mdf_version = byte_buffer.getShort(pos).toInt() and 0xffff
            // The version is stored as an integer, so 330 stands for v3.30. Anything higher is
            // rejected.
            if (mdf_version > 330) { throw(Exception("ID block MDF version invalid (only v3.30 and older supported) on address ${pos}")) }
            pos += mdf_version_len

            // read code page number
            codepage_nr = byte_buffer.getShort(pos).toInt() and 0xffff

            // ignore reserved bytes
        }
    }

    // PR block
    private class PRBLOCK(bytes: ByteArray, startaddress: Int, globalendianess: endianess_t) {
        /**
         * PR block layout: 2-byte identifier, 2-byte size, then a 2-byte data type tag. When that
         * tag is TX, the text up to a zero byte or the block end follows. With any other tag the
         * comment stays empty.
         */
        private val blocktype_identifier_len = 2
        private val blocktype_identifier = "PR".toByteArray()
        private val datatype_identifier_len = 2
        private val datatype_identifier = "TX".toByteArray()
        private val block_size_len = 2

        private val block_size: Int
        val comment: String

        val size : Int
            get() = block_size

        init {
            // check if size is correct
            if (bytes.size - startaddress < block_size_len + blocktype_identifier_len) {
                throw(Exception("PR block too small on address $startaddress"))
            }

            // prepare byte buffer
            val byte_buffer = ByteBuffer.wrap(bytes)
            if (globalendianess == endianess_t.bigEndian) {byte_buffer.order(ByteOrder.BIG_ENDIAN)}
            else {byte_buffer.order(ByteOrder.LITTLE_ENDIAN)}

            // check block identifier
            for (i in 0 until blocktype_identifier_len) {
                if (bytes[startaddress+i] != blocktype_identifier[i]) { throw(Exception("PR block identifier mismatch on address ${startaddress}")) }
            }
            var pos = startaddress + blocktype_identifier_len

            // read block size
            block_size = byte_buffer.getShort(pos).toInt() and 0xffff
            // The stored size is checked against the bytes left after startaddress. A block that
            // would run past the array end is rejected before its text is scanned.
            if (bytes.size - startaddress < block_size) { throw(Exception("PR block size invalid on address ${pos}")) }
            pos += block_size_len

            // read datatype identifier
            var datatype_valid = true
            for (i in 0 until datatype_identifier_len) {
                if (bytes[pos+i] != datatype_identifier[i]) { datatype_valid = false }
            }
            pos += datatype_identifier_len

            // read block comment
            if (datatype_valid) {
                comment = try {
                    // search null-byte(end of string)
                    var comment_end_pos = -1
                    // The search for a terminating zero stops at the block end. Without a zero
                    // byte, the whole rest of the block is decoded as text.
                    for (i in pos until startaddress + block_size) {
                        if (bytes[i].toInt() == 0) {
                            comment_end_pos = i
                            break
                        }
                    }

                    if (comment_end_pos < 0) { bytes.decodeToString(pos, startaddress+block_size, true) }
                    else { bytes.decodeToString(pos, comment_end_pos, true) }
                }
                catch (e: CharacterCodingException) { throw(Exception("PR block TX comment invalid on address ${pos}")) }
            }
            else {
                comment = ""
            }
        }
    }

    // HD block
    private class HDBLOCK(bytes: ByteArray, startaddress: Int, globalendianess: endianess_t) {
        /**
         * HD block field widths in file order after the identifier and size. pos adds each width
         * as the field is read, so all offsets follow from this table.
         */
        private val blocktype_identifier_len = 2
        private val blocktype_identifier = "HD".toByteArray()
        private val link_DGBLOCK_len = 4
        private val link_COMMENT_len = 4
        private val link_PRBLOCK_len = 4
        private val nr_datagroups_len = 2
        private val file_date_len = 10
        private val file_time_len = 8
        private val author_name_len = 32
        private val organisation_name_len = 32
        private val project_name_len = 32
        private val vehicle_info_len = 32
        private val timestamp_len = 8
        private val UTC_offset_len = 2
        private val time_quality_class_len = 2
        private val timer_identification_len = 32

        private val block_size_len = 2

        private val block_size: Int
        val link_DGBLOCK: Int
        var link_COMMENT: Int
        val link_PRBLOCK: Int
        private val nr_datagroups: Int
        val file_date: String
        val file_time: String
        val author_name: String
        val organisation_name: String
        val project_name: String
        val vehicle_info: String
        private val timestamp: Long
        private val UTC_offset: Int
        private val time_quality_class: Int
        val timer_identification: String

        /**
         * Offset of the comment link inside the HD block: identifier 2 + size 2 + DG link 4 = 8.
         */
        fun getCommentLinkOffset() : Int { return blocktype_identifier_len + block_size_len + link_DGBLOCK_len }
        private val link_bigendian = globalendianess == endianess_t.bigEndian
        /**
         * Encodes the 32-bit comment link in the file's byte order without a ByteBuffer. Example:
         * link 0x1234 gives 34 12 00 00 for little endian and 00 00 12 34 for big endian.
         */
        fun getCommentLinkBytes() : ByteArray {
            val data = ByteArray(link_COMMENT_len)
            for (i in 0 until data.size) {
                data[if (link_bigendian) data.size-1-i else i] = (link_COMMENT.shr(8*i) and 0xff).toByte()
            }

            return data
        }

        val size : Int
            get() = block_size

        init {
            // check if size is correct
            if (bytes.size - startaddress < block_size_len + blocktype_identifier_len) {
                throw(Exception("HD block too small on address $startaddress"))
            }

            // prepare byte buffer
            val byte_buffer = ByteBuffer.wrap(bytes)
            if (globalendianess == endianess_t.bigEndian) {byte_buffer.order(ByteOrder.BIG_ENDIAN)}
            else {byte_buffer.order(ByteOrder.LITTLE_ENDIAN)}

            // check block identifier
            for (i in 0 until blocktype_identifier_len) {
                if (bytes[startaddress+i] != blocktype_identifier[i]) { throw(Exception("HD block identifier mismatch on address ${startaddress}")) }
            }
            var pos = startaddress + blocktype_identifier_len

            // read block size
            block_size = byte_buffer.getShort(pos).toInt() and 0xffff
            if (bytes.size - startaddress < block_size) { throw(Exception("HD block size invalid on address ${pos}")) }
            pos += block_size_len

            // read link to first data group
            link_DGBLOCK = byte_buffer.getInt(pos)
            pos += link_DGBLOCK_len

            // read comment field
            link_COMMENT = byte_buffer.getInt(pos)
            pos += link_COMMENT_len

            // read program block
            link_PRBLOCK = byte_buffer.getInt(pos)
            pos += link_PRBLOCK_len

            // read number of data groups
            nr_datagroups = byte_buffer.getShort(pos).toInt() and 0xffff
            // Exactly one data group is accepted, since the constructor follows only the first DG
            // link.
            if (nr_datagroups != 1) { throw(Exception("HD block invalid number of data groups (only 1 supported) on address ${pos}")) }
            pos += nr_datagroups_len

            // read file date
            file_date = try { bytes.decodeToString(pos, pos+file_date_len, true) }
                        catch(e: CharacterCodingException) { throw(Exception("HD block file date invalid on address ${pos}")) }
            // Date and time are fixed-width fields decoded whole, 10 and 8 bytes. The 32-byte name
            // fields that follow stop at their first zero byte, but pos always advances by the
            // full width.
            pos += file_date_len

            // read file time
            file_time = try { bytes.decodeToString(pos, pos+file_time_len, true) }
                        catch(e: CharacterCodingException) { throw(Exception("HD block file time invalid on address ${pos}")) }
            pos += file_time_len

            // read author name
            author_name = try {
                // search null-byte(end of string)
                var name_end_pos = -1
                for (i in pos until pos+author_name_len) {
                    if (bytes[i].toInt() == 0) {
                        name_end_pos = i
                        break
                    }
                }

                if (name_end_pos < 0) { bytes.decodeToString(pos, pos+author_name_len, true) }
                else { bytes.decodeToString(pos, name_end_pos, true) }
            }
            catch(e: CharacterCodingException) { throw(Exception("HD block author name invalid on address ${pos}")) }
            pos += author_name_len

            // read organisation name
            organisation_name = try {
                // search null-byte(end of string)
                var name_end_pos = -1
                for (i in pos until pos+organisation_name_len) {
                    if (bytes[i].toInt() == 0) {
                        name_end_pos = i
                        break
                    }
                }

                if (name_end_pos < 0) { bytes.decodeToString(pos, pos+organisation_name_len, true) }
                else { bytes.decodeToString(pos, name_end_pos, true) }
            }
            catch(e: CharacterCodingException) { throw(Exception("HD block organisation name invalid on address ${pos}")) }
            pos += organisation_name_len

            // read project name
            project_name = try {
                // search null-byte(end of string)
                var name_end_pos = -1
                for (i in pos until pos+project_name_len) {
                    if (bytes[i].toInt() == 0) {
                        name_end_pos = i
                        break
                    }
                }

                if (name_end_pos < 0) { bytes.decodeToString(pos, pos+project_name_len, true) }
                else { bytes.decodeToString(pos, name_end_pos, true) }
            }
            catch (e: CharacterCodingException) { throw(Exception("HD block project name invalid on address ${pos}")) }
            pos += project_name_len

            // read vehicle info
            vehicle_info = try {
                // search null-byte(end of string)
                var info_end_pos = -1
                for (i in pos until pos+vehicle_info_len) {
                    if (bytes[i].toInt() == 0) {
                        info_end_pos = i
                        break
                    }
                }

                if (info_end_pos < 0) { bytes.decodeToString(pos, pos+vehicle_info_len, true) }
                else { bytes.decodeToString(pos, info_end_pos, true) }
            }
            catch (e: CharacterCodingException) { throw(Exception("HD block vehicle info invalid on address ${pos}")) }
            pos += vehicle_info_len

            // read time stamp
            timestamp = byte_buffer.getLong(pos)
            pos += timestamp_len

            // read UTC offset
            UTC_offset = byte_buffer.getShort(pos).toInt() and 0xffff
            pos += UTC_offset_len

            // read time quality class
            time_quality_class = byte_buffer.getShort(pos).toInt() and 0xffff
            pos += time_quality_class_len

            // read timer_identification
            timer_identification = try {
                // search null-byte(end of string)
                var timer_end_pos = -1
                for (i in pos until pos+timer_identification_len) {
                    if (bytes[i].toInt() == 0) {
                        timer_end_pos = i
                        break
                    }
                }

                if (timer_end_pos < 0) { bytes.decodeToString(pos, pos+timer_identification_len, true) }
                else { bytes.decodeToString(pos, timer_end_pos, true) }
            }
            catch (e: CharacterCodingException) { throw(Exception("HD block timer identification invalid on address ${pos}")) }
        }
    }

    // Fast loading HD block
    private class HDBLOCKfast(bytes: ByteArray, globalendianess: endianess_t) {
        /**
         * Reads only the DG and comment links from an array that holds just the HD block, starting
         * at block offset 4 after the identifier and size.
         */
        private val blocktype_identifier_len = 2
        private val link_DGBLOCK_len = 4
        private val link_COMMENT_len = 4
        private val link_PRBLOCK_len = 4
        private val nr_datagroups_len = 2
        private val file_date_len = 10
        private val file_time_len = 8
        private val author_name_len = 32
        private val organisation_name_len = 32
        private val project_name_len = 32
        private val vehicle_info_len = 32
        private val timestamp_len = 8
        private val UTC_offset_len = 2
        private val time_quality_class_len = 2
        private val timer_identification_len = 32

        private val block_size_len = 2

        val link_DGBLOCK: Int
        var link_COMMENT: Int

        init {
            // prepare byte buffer
            val byte_buffer = ByteBuffer.wrap(bytes)
            if (globalendianess == endianess_t.bigEndian) {byte_buffer.order(ByteOrder.BIG_ENDIAN)}
            else {byte_buffer.order(ByteOrder.LITTLE_ENDIAN)}

            // read link to first data group
            var pos = blocktype_identifier_len + block_size_len
            link_DGBLOCK = byte_buffer.getInt(pos)
            pos += link_DGBLOCK_len

            // read comment field
            link_COMMENT = byte_buffer.getInt(pos)
        }
    }

    // DG block
    private class DGBLOCK(bytes: ByteArray, startaddress: Int, globalendianess: endianess_t) {
        /**
         * DG block widths: identifier 2, size 2, next DG link 4, CG link 4, TR link 4, data link
         * 4, channel group count 2, record ID count 2 and reserved 4.
         */
        private val blocktype_identifier_len = 2
        private val blocktype_identifier = "DG".toByteArray()
        private val link_DGBLOCK_len = 4
        private val link_CGBLOCK_len = 4
        private val link_TRBLOCK_len = 4
        private val link_datablock_len = 4
        private val nr_channelgroups_len = 2
        private val nr_recordids_len = 2
        private val reserved_len = 4

        private val block_size_len = 2

        private val block_size : Int
        private val link_DGBLOCK : Int
        val link_CGBLOCK : Int
        val link_TRBLOCK : Int
        val link_datablock : Int
        private val nr_channelgroups : Int
        private val nr_recordids : Int

        val size : Int
            get() = block_size

        val recordIDs : Int
            get() = nr_recordids

        init {
            // check if size is correct
            if (bytes.size - startaddress < block_size_len + blocktype_identifier_len) {
                throw(Exception("DG block too small on address $startaddress"))
            }

            // prepare byte buffer
            val byte_buffer = ByteBuffer.wrap(bytes)
            if (globalendianess == endianess_t.bigEndian) {byte_buffer.order(ByteOrder.BIG_ENDIAN)}
            else {byte_buffer.order(ByteOrder.LITTLE_ENDIAN)}

            // check block identifier
            for (i in 0 until blocktype_identifier_len) {
                if (bytes[startaddress+i] != blocktype_identifier[i]) { throw(Exception("DG block identifier mismatch on address ${startaddress}")) }
            }
            var pos = startaddress + blocktype_identifier_len

            // read block size
            block_size = byte_buffer.getShort(pos).toInt() and 0xffff
            if (bytes.size - startaddress < block_size) { throw(Exception("DG block size invalid on address ${pos}")) }
            pos += block_size_len

            // read link to next data group block
            link_DGBLOCK = byte_buffer.getInt(pos)
            pos += link_DGBLOCK_len

            // read linked channel group block
            link_CGBLOCK = byte_buffer.getInt(pos)
            pos += link_CGBLOCK_len

            // read link to trigger block
            link_TRBLOCK = byte_buffer.getInt(pos)
            pos += link_TRBLOCK_len

            // read linked data block
            link_datablock = byte_buffer.getInt(pos)
            pos += link_datablock_len

            // read number of channelgroups
            nr_channelgroups = byte_buffer.getShort(pos).toInt() and 0xffff
            // One channel group per data group is required, which matches CGBLOCK's rejection of a
            // non-zero next-CG link.
            if (nr_channelgroups != 1) { throw(Exception("DG block invalid number of channel groups (only 1 supported) on address ${pos}")) }
            pos += nr_channelgroups_len

            // read number of record id's
            nr_recordids = byte_buffer.getShort(pos).toInt() and 0xffff
            // Up to two record ID bytes per record are allowed. The constructor adds this count to
            // the record stride, but it skips only one leading byte when reading.
            if (nr_recordids > 2 || nr_recordids < 0) { throw(Exception("DG block invalid number of record ID's (max 2 supported) on address ${pos}")) }

            // ignore reserved bytes
        }
    }

    // Fast loading DG block
    private class DGBLOCKfast(bytes: ByteArray, globalendianess: endianess_t) {
        /**
         * Block-only variant used by GetFileInfo. It starts at offset 8, past the identifier, size
         * and next-DG link. It runs the same count checks but does not validate the identifier or
         * size.
         */
        private val blocktype_identifier_len = 2
        private val link_DGBLOCK_len = 4
        private val link_CGBLOCK_len = 4
        private val link_TRBLOCK_len = 4
        private val link_datablock_len = 4
        private val nr_channelgroups_len = 2
        private val nr_recordids_len = 2
        private val reserved_len = 4

        private val block_size_len = 2

        val link_CGBLOCK : Int
        val link_TRBLOCK : Int
        val link_datablock : Int
        val nr_channelgroups : Int
        val nr_recordids : Int

        init {
            // prepare byte buffer
            val byte_buffer = ByteBuffer.wrap(bytes)
            if (globalendianess == endianess_t.bigEndian) {byte_buffer.order(ByteOrder.BIG_ENDIAN)}
            else {byte_buffer.order(ByteOrder.LITTLE_ENDIAN)}

            // skip link to next data group
            var pos = blocktype_identifier_len + block_size_len + link_DGBLOCK_len

            // read linked channelgroup block
            link_CGBLOCK = byte_buffer.getInt(pos)
            pos += link_CGBLOCK_len

            // read linked trigger block
            link_TRBLOCK = byte_buffer.getInt(pos)
            pos += link_TRBLOCK_len

            // read linked data block
            link_datablock = byte_buffer.getInt(pos)
            pos += link_datablock_len

            // read number of channelgroups
            nr_channelgroups = byte_buffer.getShort(pos).toInt() and 0xffff
            if (nr_channelgroups != 1) { throw(Exception("DG block invalid number of channel groups (only 1 supported)")) }
            pos += nr_channelgroups_len

            // read number of record id's
            nr_recordids = byte_buffer.getShort(pos).toInt() and 0xffff
            if (nr_recordids > 2 || nr_recordids < 0) { throw(Exception("DG block invalid number of record ID's (max 2 supported)")) }

            // ignore reserved bytes
        }
    }

    // CG block
    private class CGBLOCK(bytes: ByteArray, startaddress: Int, globalendianess: endianess_t, ignorechannels: ArrayList<String>) {
        /**
         * CG block widths: identifier 2, size 2, next CG link 4, first CN link 4, comment link 4,
         * record ID 2, channel count 2, record size 2, record count 4 and sample reduction link 4.
         */
        private val blocktype_identifier_len = 2
        private val blocktype_identifier = "CG".toByteArray()
        private val link_CGBLOCK_len = 4
        private val link_CNBLOCK_len = 4
        private val link_COMMENT_len = 4
        private val link_SRBLOCK_len = 4
        private val record_id_len = 2
        private val nr_channels_len = 2
        private val record_size_len = 2
        private val nr_records_len = 4

        private val block_size_len = 2

        private val block_size : Int
        private val link_CGBLOCK : Int
        val link_CNBLOCK : Int
        val link_COMMENT : Int
        private val record_id : Int
        private val nr_channels : Int
        private val record_size : Int
        private val nr_records : Int
        private val link_SRBLOCK : Int
        val channellist : Array<datachannel>
        /**
         * Set during the first channel pass. Init throws unless exactly one time channel was
         * found, so tchannel is always initialised once construction succeeds.
         */
        lateinit var tchannel : timechannel

        val size : Int
            get() = block_size

        val nrOfRecords : Int
            get() = nr_records

        val recordSize : Int
            get() = record_size

        init {
            // check if size is correct
            if (bytes.size - startaddress < block_size_len + blocktype_identifier_len) {
                throw(Exception("CG block too small on address $startaddress"))
            }

            // prepare byte buffer
            val byte_buffer = ByteBuffer.wrap(bytes)
            if (globalendianess == endianess_t.bigEndian) {byte_buffer.order(ByteOrder.BIG_ENDIAN)}
            else {byte_buffer.order(ByteOrder.LITTLE_ENDIAN)}

            // check block identifier
            for (i in 0 until blocktype_identifier_len) {
                if (bytes[startaddress+i] != blocktype_identifier[i]) { throw(Exception("CG block identifier mismatch on address ${startaddress}")) }
            }
            var pos = startaddress + blocktype_identifier_len

            // read block size
            block_size = byte_buffer.getShort(pos).toInt() and 0xffff
            // startaddress is an absolute file offset into the whole buffered file, so the size
            // check compares against the bytes left in the file.
            if (bytes.size - startaddress < block_size) { throw(Exception("CG block size invalid on address ${pos}")) }
            pos += block_size_len

            // read link to next channel group
            link_CGBLOCK = byte_buffer.getInt(pos)
            pos += link_CGBLOCK_len

            // link to next channel group should not be set, only 1 channel group is supported
            if (link_CGBLOCK != 0) { throw(Exception("CG block channel group link invalid (only one group supported) on address ${pos}")) }

            // read link to first channel
            link_CNBLOCK = byte_buffer.getInt(pos)
            pos += link_CNBLOCK_len

            // read link to comment block
            link_COMMENT = byte_buffer.getInt(pos)
            pos += link_COMMENT_len

            // read record id
            record_id = byte_buffer.getShort(pos).toInt() and 0xffff
            pos += record_id_len

            // read number of channels
            nr_channels = byte_buffer.getShort(pos).toInt() and 0xffff
            pos += nr_channels_len

            // read size of data record
            record_size = byte_buffer.getShort(pos).toInt() and 0xffff
            pos += record_size_len

            // read number of recordings
            nr_records = byte_buffer.getInt(pos)
            // The record count is read as a signed 32-bit value. The constructor rejects negative
            // counts before any record is read.
            pos += nr_records_len

            // read link to first sample reduction
            link_SRBLOCK = byte_buffer.getInt(pos)
            pos += link_SRBLOCK_len

            // read time channel
            var timechannelcount = 0
            var cnpointer = link_CNBLOCK
            for (i in 0 until nr_channels) {
                // read cn block for time channel
                val cnblock = CNBLOCK(bytes, cnpointer, globalendianess)

                // detect if it is a time channel
                if (cnblock.channel_type == channeltype_t.timechannel) {
                    // read conversion block if available
                    var cc_unit = ""
                    // These defaults describe a one-to-one conversion, with numerator x and
                    // denominator 1. The range is 0..0 when neither a CC block nor a CN range is
                    // given.
                    var cc_type = conversiontype_t.onetoone
                    var cc_min = 0f
                    var cc_max = 0f
                    var cc_exp1 = 0f
                    var cc_gain1 = 1f
                    var cc_offset1 = 0f
                    var cc_exp2 = 0f
                    var cc_gain2 = 0f
                    var cc_offset2 = 1f
                    // With a CC link the file-order CC parameters replace the defaults. Without
                    // one, the defaults stay and min and max come from the CN raw range if its
                    // flag is set.
                    if (cnblock.link_CCBLOCK != 0) {
                        // read conversion info
                        val ccblock = CCBLOCK(bytes, cnblock.link_CCBLOCK, globalendianess)
                        cc_unit = ccblock.signal_unit
                        cc_type = ccblock.conversion_type
                        cc_exp1 = ccblock.cc_exp1.toFloat()
                        cc_gain1 = ccblock.cc_gain1.toFloat()
                        cc_offset1 = ccblock.cc_offset1.toFloat()
                        cc_exp2 = ccblock.cc_exp2.toFloat()
                        cc_gain2 = ccblock.cc_gain2.toFloat()
                        cc_offset2 = ccblock.cc_offset2.toFloat()
                        // A valid CC range is preferred, and CCBLOCK has already widened it to
                        // step-aligned display limits. Otherwise the CN raw range is used without
                        // conversion.
                        if (ccblock.range_valid_flag) {
                            // set conversion minimum and maximum
                            cc_min = ccblock.min_phy_signal.toFloat()
                            cc_max = ccblock.max_phy_signal.toFloat()
                        } else if (cnblock.range_valid_flag) {
                            // set signal minimum and maximum
                            cc_min = cnblock.min_signal_value.toFloat()
                            cc_max = cnblock.max_signal_value.toFloat()
                        }
                    }
                    else {
                        // set minimum and maximum if block info is available
                        if (cnblock.range_valid_flag) {
                            cc_min = cnblock.min_signal_value.toFloat()
                            cc_max = cnblock.max_signal_value.toFloat()
                        }
                    }

                    // read display name block if linked
                    var cn_displayname = ""
                    if (cnblock.link_TXBLOCK_displayname != 0) {
                        // The TX text becomes displayname, the name getChannelName returns for
                        // value channels.
                        cn_displayname = TXBLOCK(bytes, cnblock.link_TXBLOCK_displayname, globalendianess).comment
                    }

                    // read additional channel comment block if linked
                    var cn_comment = ""
                    if (cnblock.link_TXBLOCK_channelcomment != 0) {
                        cn_comment = TXBLOCK(bytes, cnblock.link_TXBLOCK_channelcomment, globalendianess).comment
                    }

                    // Each time channel found overwrites tchannel. The count check after the loop
                    // rejects groups with none or with several.
                    timechannelcount++

                    tchannel = timechannel(cnblock.short_signalname, cn_displayname,
                        cc_unit, cnblock.signal_description, cn_comment,
                        cnblock.start_offset_bytes,
                        cnblock.start_offset_bits,
                        cnblock.nr_bits,
                        cnblock.signal_data_type,
                        cc_min, cc_max,
                        cnblock.endianess,
                        cc_type, cc_exp1,
                        cc_gain1, cc_offset1, cc_exp2,
                        cc_gain2, cc_offset2,
                        cnblock.sampling_rate.toFloat())
                }

                // go to next data channel
                cnpointer = cnblock.link_CNBLOCK
            }
            // Exactly one time channel is required. This also ensures nr_channels is at least 1,
            // so the list capacity nr_channels-1 used below is never negative.
            if (timechannelcount != 1) { throw(Exception("CG block invalid amount of time channels: ${timechannelcount} on address ${pos}")) }

            // read data channels
            val datachannellist = ArrayList<datachannel>(nr_channels-1)
            // Second pass over the same chain. It keeps value channels whose short names are not
            // in ignorechannels, so channellist indices count only the kept value channels, in
            // chain order.
            cnpointer = link_CNBLOCK
            for (i in 0 until nr_channels) {
                // read cn block for data channel
                val cnblock = CNBLOCK(bytes, cnpointer, globalendianess)

                // load data channel
                if (ignorechannels.contains(cnblock.short_signalname)) {
                    // do not read this channel
                } else if (cnblock.channel_type == channeltype_t.valuechannel) {
                    // The CN block's own byte order decides how the value bytes are read. An
                    // endian-specific data type code may set it, and otherwise it is the file
                    // order.
                    val localendianess = cnblock.endianess

                    // read conversion block if available
                    var cc_unit = ""
                    var cc_type = conversiontype_t.onetoone
                    var cc_min = 0f
                    var cc_max = 0f
                    var cc_exp1 = 0f
                    var cc_gain1 = 1f
                    var cc_offset1 = 0f
                    var cc_exp2 = 0f
                    var cc_gain2 = 0f
                    var cc_offset2 = 1f
                    if (cnblock.link_CCBLOCK != 0) {
                        // read conversion info
                        val ccblock = CCBLOCK(bytes, cnblock.link_CCBLOCK, globalendianess)
                        cc_unit = ccblock.signal_unit
                        cc_type = ccblock.conversion_type
                        cc_exp1 = ccblock.cc_exp1.toFloat()
                        cc_gain1 = ccblock.cc_gain1.toFloat()
                        cc_offset1 = ccblock.cc_offset1.toFloat()
                        cc_exp2 = ccblock.cc_exp2.toFloat()
                        cc_gain2 = ccblock.cc_gain2.toFloat()
                        cc_offset2 = ccblock.cc_offset2.toFloat()
                        if (ccblock.range_valid_flag) {
                            // set conversion minimum and maximum
                            cc_min = ccblock.min_phy_signal.toFloat()
                            cc_max = ccblock.max_phy_signal.toFloat()
                        } else if (cnblock.range_valid_flag) {
                            // set signal minimum and maximum
                            cc_min = cnblock.min_signal_value.toFloat()
                            cc_max = cnblock.max_signal_value.toFloat()
                        }
                    } else {
                        // set signal minimum and maximum if block info is available
                        if (cnblock.range_valid_flag) {
                            cc_min = cnblock.min_signal_value.toFloat()
                            cc_max = cnblock.max_signal_value.toFloat()
                        }
                    }

                    // read channel display name
                    var cn_displayname = ""
                    if (cnblock.link_TXBLOCK_displayname != 0) {
                        val txblock = TXBLOCK(bytes, cnblock.link_TXBLOCK_displayname, globalendianess)
                        cn_displayname = txblock.comment
                    }

                    // read channel comment
                    var cn_comment = ""
                    if (cnblock.link_TXBLOCK_channelcomment != 0) {
                        val txblock = TXBLOCK(bytes, cnblock.link_TXBLOCK_channelcomment, globalendianess)
                        cn_comment = txblock.comment
                    }

                    // add channel data
                    datachannellist.add(
                        datachannel(
                            cnblock.short_signalname, cn_displayname,
                            cc_unit, cnblock.signal_description, cn_comment,
                            cnblock.start_offset_bytes,
                            cnblock.start_offset_bits,
                            cnblock.nr_bits,
                            cnblock.signal_data_type,
                            cc_min,
                            cc_max,
                            localendianess,
                            cc_type,
                            cc_exp1,
                            cc_gain1,
                            cc_offset1,
                            cc_exp2,
                            cc_gain2,
                            cc_offset2
                        )
                    )
                }

                // go to next data channel
                cnpointer = cnblock.link_CNBLOCK
            }

            // prepare data structures and link to channel
            channellist = datachannellist.toTypedArray()
        }
    }

    // Fast reading CG block
    private class CGBLOCKfast(bytes: ByteArray, globalendianess: endianess_t) {
        /**
         * Block-only variant: reads the next-CG link, first CN link, record size and record count.
         * The comment link, record ID and channel count are skipped by their widths.
         */
        private val blocktype_identifier_len = 2
        private val link_CGBLOCK_len = 4
        private val link_CNBLOCK_len = 4
        private val link_COMMENT_len = 4
        private val link_SRBLOCK_len = 4
        private val record_id_len = 2
        private val nr_channels_len = 2
        private val record_size_len = 2
        private val nr_records_len = 4

        private val block_size_len = 2

        private val link_CGBLOCK : Int
        val link_CNBLOCK : Int
        val record_size : Int
        val nr_records : Int

        init {
            // check if size is correct
            if (bytes.size < block_size_len + blocktype_identifier_len) {
                throw(Exception("CG block too small"))
            }

            // prepare byte buffer
            val byte_buffer = ByteBuffer.wrap(bytes)
            if (globalendianess == endianess_t.bigEndian) {byte_buffer.order(ByteOrder.BIG_ENDIAN)}
            else {byte_buffer.order(ByteOrder.LITTLE_ENDIAN)}

            // read link to next channel group
            var pos = blocktype_identifier_len + block_size_len
            link_CGBLOCK = byte_buffer.getInt(pos)
            pos += link_CGBLOCK_len

            // read link to first channel
            link_CNBLOCK = byte_buffer.getInt(pos)
            pos += link_CNBLOCK_len

            // read link to comment block
            // ignore comment link
            pos += link_COMMENT_len

            // read record id
            // ignore record id
            pos += record_id_len

            // read number of channels
            // ignore number of channels
            pos += nr_channels_len

            // read size of data record
            record_size = byte_buffer.getShort(pos).toInt() and 0xffff
            pos += record_size_len

            // read number of recordings
            nr_records = byte_buffer.getInt(pos)
        }
    }

    // CN block
    private class CNBLOCK(bytes: ByteArray, startaddress: Int, globalendianess: endianess_t) {
        /**
         * CN block widths in file order. They place the byte offset field after the display name
         * link, at bytes 226 and 227 of the block, so a block must hold at least 228 bytes.
         */
        private val blocktype_identifier_len = 2
        private val blocktype_identifier = "CN".toByteArray()
        private val link_CNBLOCK_len = 4
        private val link_CCBLOCK_len = 4
        private val link_CEBLOCK_len = 4
        private val link_CDBLOCK_len = 4
        private val link_TXBLOCK_channelcomment_len = 4
        private val link_TXBLOCK_long_signalname_len = 4
        private val link_TXBLOCK_displayname_len = 4
        private val channel_type_len = 2
        private val short_signalname_len = 32
        private val signal_description_len = 128
        private val start_offset_bits_len = 2
        private val nr_bits_len = 2
        private val signal_data_type_len = 2
        private val range_valid_flag_len = 2
        private val min_signal_value_len = 8
        private val max_signal_value_len = 8
        private val sampling_rate_len = 8
        private val start_offset_bytes_len = 2

        private val block_size_len = 2

        private val block_size : Int
        val link_CNBLOCK : Int
        val link_CCBLOCK : Int
        private val link_CEBLOCK : Int
        private val link_CDBLOCK : Int
        val link_TXBLOCK_channelcomment : Int
        private val link_TXBLOCK_long_signalname : Int
        val link_TXBLOCK_displayname : Int
        val channel_type : channeltype_t
        val short_signalname : String
        val signal_description : String
        val start_offset_bytes : Int
        val start_offset_bits : Int
        val nr_bits : Int
        val signal_data_type : datatype_t

        val range_valid_flag : Boolean
        val min_signal_value : Double
        val max_signal_value : Double
        val endianess: endianess_t
        val sampling_rate : Double

        val size : Int
            get() = block_size

        init {
            // check if size is correct
            if (bytes.size - startaddress < block_size_len + blocktype_identifier_len) {
                throw(Exception("CN block too small on address $startaddress"))
            }

            // prepare byte buffer
            val byte_buffer = ByteBuffer.wrap(bytes)
            if (globalendianess == endianess_t.bigEndian) {byte_buffer.order(ByteOrder.BIG_ENDIAN)}
            else {byte_buffer.order(ByteOrder.LITTLE_ENDIAN)}

            // check block identifier
            for (i in 0 until blocktype_identifier_len) {
                if (bytes[startaddress+i] != blocktype_identifier[i]) { throw(Exception("CN block identifier mismatch on address ${startaddress}")) }
            }
            var pos = startaddress + blocktype_identifier_len

            // read block size
            block_size = byte_buffer.getShort(pos).toInt() and 0xffff
            if (bytes.size - startaddress < block_size) { throw(Exception("CN block size invalid on address ${pos}")) }
            pos += block_size_len

            // read pointer to next channel block
            link_CNBLOCK = byte_buffer.getInt(pos)
            pos += link_CNBLOCK_len

            // read pointer to conversion block
            link_CCBLOCK = byte_buffer.getInt(pos)
            pos += link_CCBLOCK_len

            // read pointer to extended channel block
            link_CEBLOCK = byte_buffer.getInt(pos)
            pos += link_CEBLOCK_len

            // read pointer to dependency block
            link_CDBLOCK = byte_buffer.getInt(pos)
            pos += link_CDBLOCK_len

            // read pointer to channel comment block
            link_TXBLOCK_channelcomment = byte_buffer.getInt(pos)
            pos += link_TXBLOCK_channelcomment_len

            // read channel type
            channel_type = try { channeltype_t.fromInt(byte_buffer.getShort(pos).toInt()) }
                           catch( e: NoSuchElementException ) { throw(Exception("CN block channel type invalid on address ${pos}")) }
            pos += channel_type_len

            // Text fields end at the first zero byte within their fixed width, while pos always
            // advances by the full width.
            var endpos = pos + short_signalname_len

            // read short signal name
            short_signalname = try {
                // search null-byte(end of string)
                var name_end_pos = -1
                for (i in pos until endpos) {
                    if (bytes[i].toInt() == 0) {
                        name_end_pos = i
                        break
                    }
                }

                if (name_end_pos < 0) { bytes.decodeToString(pos, endpos, true) }
                else { bytes.decodeToString(pos, name_end_pos, true) }
            }
            catch(e: CharacterCodingException) { throw(Exception("CN block short signal name invalid on address ${pos}")) }
            pos += short_signalname_len

            endpos = pos + signal_description_len

            // read signal description
            signal_description = try {
                // search null-byte(end of string)
                var name_end_pos = -1
                for (i in pos until endpos) {
                    if (bytes[i].toInt() == 0) {
                        name_end_pos = i
                        break
                    }
                }

                if (name_end_pos < 0) { bytes.decodeToString(pos, endpos, true) }
                else { bytes.decodeToString(pos, name_end_pos, true) }
            }
            catch(e: CharacterCodingException) { throw(Exception("CN block signal description invalid on address ${pos}")) }
            pos += signal_description_len

            // read start offset in bits
            start_offset_bits = byte_buffer.getShort(pos).toInt() and 0xffff
            pos += start_offset_bits_len

            // read number of bits
            nr_bits = byte_buffer.getShort(pos).toInt() and 0xffff
            pos += nr_bits_len

            // read data type
            // values 9-12 and 13-16 also encode the byte order, so check here before converting to enum
            val signal_data_type_value = byte_buffer.getShort(pos)
            // Example: code 11 lies in 9..12, so the order is big endian and 11-9 = 2 selects
            // floattype. Code 14 gives little endian and 14-13 = 1, which is signedtype. Code 3
            // keeps the file order as doubletype. Codes above 32767 are negative as Short and
            // reach the last branch, where fromInt throws.
            if (signal_data_type_value > 8 && signal_data_type_value < 13) {
                // signal data type saved with big endian value
                endianess = endianess_t.bigEndian
                signal_data_type = try { datatype_t.fromInt(byte_buffer.getShort(pos)-9.toShort()) }
                catch( e: NoSuchElementException ) { throw(Exception("CN block data type invalid on address ${pos}")) }
            }
            else if (signal_data_type_value > 12 && signal_data_type_value < 17) {
                // signal data type saved with little endian value
                endianess = endianess_t.littleEndian
                signal_data_type = try { datatype_t.fromInt(byte_buffer.getShort(pos)-13.toShort()) }
                catch( e: NoSuchElementException ) { throw(Exception("CN block data type invalid on address ${pos}")) }
            }
            else {
                // signal data type saved with file endian value
                endianess = globalendianess
                signal_data_type = try { datatype_t.fromInt(byte_buffer.getShort(pos).toInt()) }
                catch( e: NoSuchElementException ) { throw(Exception("CN block data type invalid on address ${pos}")) }
            }

            pos += signal_data_type_len

            // read flag for raw signal range
            range_valid_flag = byte_buffer.getShort(pos).toInt() != 0
            pos += range_valid_flag_len

            // read minimum of raw signal range
            min_signal_value = byte_buffer.getDouble(pos)
            pos += min_signal_value_len

            // read maximum of raw signal range
            max_signal_value = byte_buffer.getDouble(pos)
            pos += max_signal_value_len

            // read sampling rate
            sampling_rate = byte_buffer.getDouble(pos)
            pos += sampling_rate_len

            // read pointer to long signal name
            link_TXBLOCK_long_signalname = byte_buffer.getInt(pos)
            pos += link_TXBLOCK_long_signalname_len

            // read pointer to display name
            link_TXBLOCK_displayname = byte_buffer.getInt(pos)
            pos += link_TXBLOCK_displayname_len

            // read start offset in bytes
            start_offset_bytes = byte_buffer.getShort(pos).toInt() and 0xffff
        }
    }

    // Fast reading CN block
    private class CNBLOCKfast(bytes: ByteArray, globalendianess: endianess_t) {
        /**
         * Block-only variant for GetFileInfo. It reads links, channel type, bit layout, data type,
         * sampling value and byte offset, and skips the text and range fields by width.
         */
        private val blocktype_identifier_len = 2
        private val link_CNBLOCK_len = 4
        private val link_CCBLOCK_len = 4
        private val link_CEBLOCK_len = 4
        private val link_CDBLOCK_len = 4
        private val link_TXBLOCK_channelcomment_len = 4
        private val link_TXBLOCK_long_signalname_len = 4
        private val link_TXBLOCK_displayname_len = 4
        private val channel_type_len = 2
        private val short_signalname_len = 32
        private val signal_description_len = 128
        private val start_offset_bits_len = 2
        private val nr_bits_len = 2
        private val signal_data_type_len = 2
        private val range_valid_flag_len = 2
        private val min_signal_value_len = 8
        private val max_signal_value_len = 8
        private val sampling_rate_len = 8
        private val start_offset_bytes_len = 2

        private val block_size_len = 2

        val link_CNBLOCK : Int
        val link_CCBLOCK : Int
        val channel_type : channeltype_t
        val start_offset_bits : Int
        val nr_bits : Int
        val endianess: endianess_t
        val signal_data_type : datatype_t
        val sampling_rate : Double
        val start_offset_bytes : Int

        init {
            // prepare byte buffer
            // total block size should be checked by caller
            val byte_buffer = ByteBuffer.wrap(bytes)
            if (globalendianess == endianess_t.bigEndian) {byte_buffer.order(ByteOrder.BIG_ENDIAN)}
            else {byte_buffer.order(ByteOrder.LITTLE_ENDIAN)}

            // set offset position for first link
            var pos = blocktype_identifier_len + block_size_len

            // read pointer to next channel block
            link_CNBLOCK = byte_buffer.getInt(pos)
            pos += link_CNBLOCK_len

            // read pointer to conversion block
            link_CCBLOCK = byte_buffer.getInt(pos)
            pos += link_CCBLOCK_len

            // read pointer to extended channel block
            // skip value CEBLOCK
            pos += link_CEBLOCK_len

            // read pointer to dependency block
            // skip value CDBLOCK
            pos += link_CDBLOCK_len

            // read pointer to channel comment block
            // skip value TXBLOCK_channelcomment
            pos += link_CNBLOCK_len

            // read channel type
            channel_type = try { channeltype_t.fromInt(byte_buffer.getShort(pos).toInt()) }
            catch( e: NoSuchElementException ) { throw(Exception("CN block channel type invalid")) }
            pos += channel_type_len

            // read short signal name
            // skip short signal name
            pos += short_signalname_len

            // read signal description
            // skip signal description
            pos += signal_description_len

            // read start offset in bits
            start_offset_bits = byte_buffer.getShort(pos).toInt() and 0xffff
            pos += start_offset_bits_len

            // read number of bits
            nr_bits = byte_buffer.getShort(pos).toInt() and 0xffff
            pos += nr_bits_len

            // read data type
            // values 9-12 and 13-16 also encode the byte order, so check here before converting to enum
            val signal_data_type_value = byte_buffer.getShort(pos)
            if (signal_data_type_value > 8 && signal_data_type_value < 13) {
                // signal data type saved with big endian value
                endianess = endianess_t.bigEndian
                signal_data_type = try { datatype_t.fromInt(byte_buffer.getShort(pos)-9.toShort()) }
                catch( e: NoSuchElementException ) { throw(Exception("CN block data type(big endian) invalid")) }
            }
            else if (signal_data_type_value > 12 && signal_data_type_value < 17) {
                // signal data type saved with little endian value
                endianess = endianess_t.littleEndian
                signal_data_type = try { datatype_t.fromInt(byte_buffer.getShort(pos)-13.toShort()) }
                catch( e: NoSuchElementException ) { throw(Exception("CN block data type(little endian) invalid")) }
            }
            else {
                // signal data type saved with file endian value
                endianess = globalendianess
                signal_data_type = try { datatype_t.fromInt(byte_buffer.getShort(pos).toInt()) }
                catch( e: NoSuchElementException ) { throw(Exception("CN block data type(file endian) invalid")) }
            }

            pos += signal_data_type_len

            // read flag for raw signal range
            // skip range valid flag
            pos += range_valid_flag_len

            // read minimum of raw signal range
            // skip minimum signal value
            pos += min_signal_value_len

            // read maximum of raw signal range
            // skip maximum signal value
            pos += max_signal_value_len

            // read sampling rate
            sampling_rate = byte_buffer.getDouble(pos)
            pos += sampling_rate_len

            // read pointer to long signal name
            // skip pointer to long signal name
            pos += link_TXBLOCK_long_signalname_len

            // read pointer to display name
            // skip displayname pointer
            pos += link_TXBLOCK_displayname_len

            // read start offset in bytes
            start_offset_bytes = byte_buffer.getShort(pos).toInt() and 0xffff
        }
    }

    // CC block
    private class CCBLOCK(bytes: ByteArray, startaddress: Int, globalendianess: endianess_t) {
        /**
         * CC block widths: identifier 2, size 2, range flag 2, min 8, max 8, unit 20, conversion
         * type 2 and parameter count 2. These are followed by that many 8-byte doubles.
         */
        private val blocktype_identifier_len = 2
        private val blocktype_identifier = "CC".toByteArray()
        private val range_valid_flag_len = 2
        private val min_phy_signal_len = 8
        private val max_phy_signal_len = 8
        private val signal_unit_len = 20
        private val conversion_type_len = 2
        private val parameters_len = 2
        private val parameters_size = 8 // Size of parameters used in remaining block

        private val block_size_len = 2

        private val block_size : Int
        val range_valid_flag : Boolean
        /**
         * These are vars because init replaces the stored physical range with display limits
         * aligned to the value axis.
         */
        var min_phy_signal : Double
        var max_phy_signal : Double
        val signal_unit : String
        val conversion_type: conversiontype_t
        private val parameters : Int
        val cc_offset1 : Double
        val cc_gain1 : Double
        val cc_exp1 : Double
        val cc_exp2 : Double
        val cc_gain2 : Double
        val cc_offset2 : Double

        val size : Int
            get() = block_size

        init {
            // check if size is correct
            if (bytes.size - startaddress < block_size_len + blocktype_identifier_len) {
                throw(Exception("CC block too small on address $startaddress"))
            }

            // prepare byte buffer
            val byte_buffer = ByteBuffer.wrap(bytes)
            if (globalendianess == endianess_t.bigEndian) {byte_buffer.order(ByteOrder.BIG_ENDIAN)}
            else {byte_buffer.order(ByteOrder.LITTLE_ENDIAN)}

            // check block identifier
            for (i in 0 until blocktype_identifier_len) {
                if (bytes[startaddress+i] != blocktype_identifier[i]) { throw(Exception("CC block identifier mismatch on address ${startaddress}")) }
            }
            var pos = startaddress + blocktype_identifier_len

            // read block size
            block_size = byte_buffer.getShort(pos).toInt() and 0xffff
            if (bytes.size - startaddress < block_size) { throw(Exception("CC block size invalid on address ${pos}")) }
            pos += block_size_len

            // read flag for valid data range
            range_valid_flag = byte_buffer.getShort(pos).toInt() != 0
            pos += range_valid_flag_len

            // read minimum signal range
            min_phy_signal = byte_buffer.getDouble(pos)
            pos += min_phy_signal_len

            // read maximum signal range
            max_phy_signal = byte_buffer.getDouble(pos)
            pos += max_phy_signal_len

            // read signal unit
            signal_unit = try {
                // search null-byte(end of string)
                var info_end_pos = -1
                for (i in pos until pos+signal_unit_len) {
                    if (bytes[i].toInt() == 0) {
                        info_end_pos = i
                        break
                    }
                }

                if (info_end_pos < 0) { bytes.decodeToString(pos, pos+signal_unit_len, true) }
                else { bytes.decodeToString(pos, info_end_pos, true) }
            }
            catch(e: CharacterCodingException) { throw(Exception("CC block signal unit invalid on address ${pos}")) }
            pos += signal_unit_len

            // read conversion type
            conversion_type = try { conversiontype_t.fromInt(byte_buffer.getShort(pos).toInt() and 0xffff) }
                             catch( e: NoSuchElementException ) { throw(Exception("CC block conversion type invalid (only 0=linear, 9=rational and 65535=onetoone supported) on address ${pos}")) }
            pos += conversion_type_len

            // The parameter count must cover the doubles read below: at least 2 for linear
            // (offset, then gain) and 6 for rational.
            parameters = byte_buffer.getShort(pos).toInt() and 0xffff
            pos += parameters_len

            // read parameters for linear conversion
            if (conversion_type == conversiontype_t.linear) {
                // check if size is correct
                if (bytes.size - pos < parameters_size * parameters || parameters < 2) {
                    throw(Exception("CC block number of linear parameters invalid on address ${pos}"))
                }

                // read offset
                cc_offset1 = byte_buffer.getDouble(pos)
                pos += parameters_size

                // read gain
                cc_gain1 = byte_buffer.getDouble(pos)

                // set other parameters unused
                cc_exp1 = 0.0
                // Linear leaves the rational fields at 0. Both scaling paths read only gain1 and
                // offset1 when the type is linear.
                cc_exp2 = 0.0
                cc_gain2 = 0.0
                cc_offset2 = 0.0
            }
            // read parameters for rational conversion
            else if (conversion_type == conversiontype_t.rational) {
                // check if size is correct
                if (bytes.size - pos < parameters_size * parameters || parameters < 6) {
                    throw(Exception("CC block number of rational parameters invalid on address ${pos}"))
                }

                // read P1
                cc_exp1 = byte_buffer.getDouble(pos)
                pos += parameters_size

                // read P2
                cc_gain1 = byte_buffer.getDouble(pos)
                pos += parameters_size

                // read P3
                cc_offset1 = byte_buffer.getDouble(pos)
                pos += parameters_size

                // read P4
                cc_exp2 = byte_buffer.getDouble(pos)
                pos += parameters_size

                // read P5
                cc_gain2 = byte_buffer.getDouble(pos)
                pos += parameters_size

                // read P6
                cc_offset2 = byte_buffer.getDouble(pos)
            }
            // set default parameters for onetoone conversion
            else {
                // set parameters for 1 to 1 conversion
                cc_exp1 = 0.0
                cc_gain1 = 1.0
                cc_offset1 = 0.0
                cc_exp2 = 0.0
                cc_gain2 = 0.0
                cc_offset2 = 1.0
            }

            // swap value if they are swapped
            if (min_phy_signal>max_phy_signal) {
                val temp = max_phy_signal
                max_phy_signal = min_phy_signal
                min_phy_signal = temp
            }

            // calculate min and max value for ticks
            var diff = max_phy_signal - min_phy_signal
            // The display range is rebuilt from the larger absolute bound. A step is chosen from
            // that magnitude, and the range covers one axis span of NR_VALUE_AXIS-1 steps or a
            // whole multiple of it.
            val magnitude = max(abs(max_phy_signal), abs(min_phy_signal))
            // The thresholds are exclusive. For example, magnitude 100 is not above 100 and gets
            // step 5.0, while magnitude 10 reaches the above-5 branch and gets 1.0.
            val step = if (magnitude>10000.0) { 1000.0 }
                        else if (magnitude>1000.0) { 250.0 }
                        else if (magnitude>500.0) { 100.0 }
                        else if (magnitude>100.0) { 50.0 }
                        else if (magnitude>50.0) { 5.0 }
                        else if (magnitude>25.0) { 2.5 }
                        else if (magnitude>10.0) { 1.0 }
                        else if (magnitude>5.0) { 1.0 }
                        else { 0.1 }

            // diffticks is the span of one full axis, for example 8 * 5.0 = 40.0.
            val diffticks = (NR_VALUE_AXIS-1)*step

            // add one step of margin when the range is a multiple of the ticks range
            if (abs(diff % diffticks) < 0.1) { diff += step }

            // midval is the range centre rounded to a whole step. kotlin.math.round rounds ties to
            // the even integer, so 8.5 steps become 8. Example: 0..80 with step 5 is an exact
            // multiple of 40, so diff became 85, and midval is round(8.5)*5 = 40.
            val midval = round((min_phy_signal + diff*0.5)/step)*step
            // Wider ranges are rounded to a multiple of diffticks. Example: min 0, max 100, step 5
            // give diff 100 and midval 50, and range is 40*round(3.0) = 120. lowval is -10, below
            // 0 while min is at least 0, so the limits become 0..120.
            if (diff>diffticks) {
                // calculate display range
                val range = diffticks*round(diff/diffticks + 0.5)

                val lowval = midval - range * 0.5
                if (lowval<0.0 && min_phy_signal>=0.0) {
                    // adjust range to stay on zero line
                    max_phy_signal = range
                    min_phy_signal = 0.0
                }
                else {
                    max_phy_signal = midval + range * 0.5
                    min_phy_signal = lowval
                }
            } else {
                // Narrower ranges get one axis span around midval. Example: min 2 and max 8 give
                // magnitude 8 and step 1. Then diff is 6, diffticks 8, midval 5 and lowval 1, so
                // the limits become 1..9.
                val lowval = midval - diffticks*0.5
                if (lowval<0.0 && min_phy_signal>=0.0) {
                    // adjust range to stay on zero line
                    max_phy_signal = diffticks
                    min_phy_signal = 0.0
                }
                else {
                    max_phy_signal = midval + diffticks*0.5
                    min_phy_signal = lowval
                }
            }
        }
    }

    // Fast reading CC block
    private class CCBLOCKfast(bytes: ByteArray, globalendianess: endianess_t) {
        /**
         * Block-only variant: jumps straight to the conversion type at offset 42 (2+2+2+8+8+20)
         * and reads the parameters. There is no identifier, size or range handling.
         */
        private val blocktype_identifier_len = 2
        private val range_valid_flag_len = 2
        private val min_phy_signal_len = 8
        private val max_phy_signal_len = 8
        private val signal_unit_len = 20
        private val conversion_type_len = 2
        private val parameters_len = 2
        private val parameters_size = 8 // Size of parameters used in remaining block

        private val block_size_len = 2

        val conversion_type: conversiontype_t
        private val parameters : Int
        val cc_offset1 : Double
        val cc_gain1 : Double
        val cc_exp1 : Double
        val cc_exp2 : Double
        val cc_gain2 : Double
        val cc_offset2 : Double

        init {
            // prepare byte buffer
            val byte_buffer = ByteBuffer.wrap(bytes)
            if (globalendianess == endianess_t.bigEndian) {byte_buffer.order(ByteOrder.BIG_ENDIAN)}
            else {byte_buffer.order(ByteOrder.LITTLE_ENDIAN)}

            // read conversion type
            var pos = blocktype_identifier_len + block_size_len + range_valid_flag_len +
                    min_phy_signal_len + max_phy_signal_len + signal_unit_len
            conversion_type = try { conversiontype_t.fromInt(byte_buffer.getShort(pos).toInt() and 0xffff) }
            catch( e: NoSuchElementException ) { throw(Exception("CC block conversion type invalid (only 0=linear, 9=rational and 65535=onetoone supported)")) }
            pos += conversion_type_len

            parameters = byte_buffer.getShort(pos).toInt() and 0xffff
            pos += parameters_len

            // read parameters for linear conversion
            if (conversion_type == conversiontype_t.linear) {
                // check if size is correct
                if (bytes.size - pos < parameters * parameters_size || parameters < 2) {
                    throw(Exception("CC block number of linear parameters invalid"))
                }

                // read offset
                cc_offset1 = byte_buffer.getDouble(pos)
                pos += parameters_size

                // read gain
                cc_gain1 = byte_buffer.getDouble(pos)

                // set other parameters unused
                cc_exp1 = 0.0
                cc_exp2 = 0.0
                cc_gain2 = 0.0
                cc_offset2 = 0.0
            }
            // read parameters for rational conversion
            else if (conversion_type == conversiontype_t.rational) {
                // check if size is correct
                if (bytes.size - pos < parameters * parameters_size || parameters < 6) {
                    throw(Exception("CC block number of rational parameters invalid"))
                }

                // read P1
                cc_exp1 = byte_buffer.getDouble(pos)
                pos += parameters_size

                // read P2
                cc_gain1 = byte_buffer.getDouble(pos)
                pos += parameters_size

                // read P3
                cc_offset1 = byte_buffer.getDouble(pos)
                pos += parameters_size

                // read P4
                cc_exp2 = byte_buffer.getDouble(pos)
                pos += parameters_size

                // read P5
                cc_gain2 = byte_buffer.getDouble(pos)
                pos += parameters_size

                // read P6
                cc_offset2 = byte_buffer.getDouble(pos)
            }
            // set default parameters for onetoone conversion
            else {
                // set parameters for 1 to 1 conversion
                cc_exp1 = 0.0
                cc_gain1 = 1.0
                cc_offset1 = 0.0
                cc_exp2 = 0.0
                cc_gain2 = 0.0
                cc_offset2 = 1.0
            }
        }
    }

    // TX block
    private class TXBLOCK(bytes: ByteArray, startaddress: Int, globalendianess: endianess_t) {
        /**
         * Parses a TX block at startaddress: identifier, 16-bit size, then text up to a zero byte
         * or the block end. The identifier and width constants live in the companion so that
         * getBytes can use them too.
         */
        private val block_size : Int
        val comment : String

        val size : Int
            get() = block_size

        init {
            // check if size is correct
            if (bytes.size - startaddress < block_size_len + blocktype_identifier_len) {
                throw(Exception("TX block too small on address $startaddress"))
            }

            // prepare byte buffer
            val byte_buffer = ByteBuffer.wrap(bytes)
            if (globalendianess == endianess_t.bigEndian) {byte_buffer.order(ByteOrder.BIG_ENDIAN)}
            else {byte_buffer.order(ByteOrder.LITTLE_ENDIAN)}

            // check block identifier
            for (i in 0 until blocktype_identifier_len) {
                if (bytes[startaddress+i] != blocktype_identifier[i]) { throw(Exception("TX block identifier mismatch on address ${startaddress}")) }
            }
            var pos = startaddress + blocktype_identifier_len

            // read size
            block_size = byte_buffer.getShort(pos).toInt() and 0xffff
            if (bytes.size - startaddress < block_size) { throw(Exception("TX block size invalid on address ${pos}")) }
            pos += block_size_len

            // block_size was checked against the bytes remaining, so the zero-byte search below
            // stays inside the array.
            comment =  try {
                // search null-byte(end of string)
                var text_end_pos = -1
                for (i in pos until startaddress+block_size) {
                    if (bytes[i].toInt() == 0) {
                        text_end_pos = i
                        break
                    }
                }

                if (text_end_pos < 0) { bytes.decodeToString(pos, startaddress+block_size, true) }
                else { bytes.decodeToString(pos, text_end_pos, true) }
            }
            catch(e: CharacterCodingException) { throw(Exception("TX block comment invalid on address ${pos}")) }
        }

        companion object {
            private val blocktype_identifier_len = 2
            private val blocktype_identifier = "TX".toByteArray()
            private val block_size_len = 2

            /**
             * Builds a complete TX block: TX, a 2-byte little-endian size covering header and
             * text, then the UTF-8 text with a terminating zero. Example: "ab" gives the 7 bytes
             * 54 58 07 00 61 62 00. Only the low 16 bits of larger sizes are stored.
             */
            fun getBytes(text: String) : ByteArray {
                // get comment bytes
                val textbytes = (text+Char(0)).toByteArray()

                // prepare bytearray to be written to file
                val data = ByteArray(textbytes.size+block_size_len+blocktype_identifier_len)
                var pos = 0

                // set block identifier
                for (i in 0 until blocktype_identifier_len) {
                    data[pos] = blocktype_identifier[i]
                    pos++
                }

                // set block size
                for (i in 0 until block_size_len) {
                    // Little endian: byte i holds bits 8*i to 8*i+7 of the total block size.
                    data[pos] = (data.size.shr(8*i) and 0xff).toByte()
                    pos++
                }

                // set comment bytes
                for (i in textbytes.indices) {
                    data[pos] = textbytes[i]
                    pos++
                }

                return data
            }
        }
    }

    // TR block
    private class TRBLOCK(bytes: ByteArray, startaddress: Int, globalendianess: endianess_t) {
        /**
         * TR block: identifier, size, comment link and event count, then three 8-byte doubles per
         * event. Only the first double of each event is kept, as the marker time.
         */
        private val blocktype_identifier_len = 2
        private val blocktype_identifier = "TR".toByteArray()
        private val link_COMMENT_len = 4
        private val nr_triggerevents_len = 2
        private val triggerevent_len = 8

        private val block_size_len = 2

        private val block_size : Int
        val link_COMMENT : Int
        private val nr_triggerevents : Int
        val triggerevents : Array<Double>

        val size : Int
            get() = block_size

        init {
            // check if size is correct
            if (bytes.size - startaddress < block_size_len + blocktype_identifier_len) {
                throw(Exception("TR block too small on address $startaddress"))
            }

            // prepare byte buffer
            val byte_buffer = ByteBuffer.wrap(bytes)
            if (globalendianess == endianess_t.bigEndian) {byte_buffer.order(ByteOrder.BIG_ENDIAN)}
            else {byte_buffer.order(ByteOrder.LITTLE_ENDIAN)}

            // check block identifier
            for (i in 0 until blocktype_identifier_len) {
                if (bytes[startaddress+i] != blocktype_identifier[i]) { throw(Exception("TR block identifier mismatch on address ${startaddress}")) }
            }
            var pos = startaddress + blocktype_identifier_len

            // read size
            block_size = byte_buffer.getShort(pos).toInt() and 0xffff
            if (bytes.size - startaddress < block_size) { throw(Exception("TR block size invalid on address ${pos}")) }
            pos += block_size_len

            // read link to comment
            link_COMMENT = byte_buffer.getInt(pos)
            pos += link_COMMENT_len

            // read number of trigger events
            nr_triggerevents = byte_buffer.getShort(pos).toInt() and 0xffff
            pos += nr_triggerevents_len

            // check if block size is ok for given number of triggers
            if (bytes.size - pos < 3*triggerevent_len*nr_triggerevents)
                { throw(Exception("TR block number of trigger events invalid on address ${pos}")) }

            // read trigger events
            val triggereventslist = ArrayList<Double>(nr_triggerevents)
            // The check above requires 24 bytes per event after the count, for example 48 bytes
            // for 2 events. Each pass reads one double and then moves on by 24.
            for (i in 0 until nr_triggerevents) {
                // read time stamps
                triggereventslist.add(byte_buffer.getDouble(pos))
                pos += 3*triggerevent_len
            }
            triggerevents = triggereventslist.toTypedArray()
        }
    }

    /**
     * Values of the ID block's byte order field. CN data type codes 9 to 16 can override it for a
     * single channel.
     */
    enum class endianess_t(val value: Int) {
        littleEndian(0),
        bigEndian(1);

        companion object {
            /**
             * first{} throws NoSuchElementException when no constant matches. The block parsers
             * catch that exception and rethrow it with the field's address.
             */
            fun fromInt(value: Int) = endianess_t.values().first { it.value == value }
        }
    }

    /**
     * Codes stored in the CC conversion type field. Every type other than linear and onetoone is
     * scaled with the rational formula.
     */
    enum class conversiontype_t(val value: Int) {
        linear(0),
        rational(9),
        onetoone(65535);

        companion object {
            fun fromInt(value: Int) = conversiontype_t.values().first { it.value == value }
        }
    }

    /**
     * Base data type codes 0 to 3. CNBLOCK maps codes 9 to 16 onto these by subtracting 9 or 13.
     */
    enum class datatype_t(val value: Int) {
        unsignedtype(0),
        signedtype(1),
        floattype(2),
        doubletype(3);

        companion object {
            fun fromInt(value: Int) = datatype_t.values().first { it.value == value }
        }
    }

    /**
     * Channel type codes from the CN block. CGBLOCK requires exactly one timechannel per group.
     */
    enum class channeltype_t(val value: Int) {
        valuechannel(0),
        timechannel(1);

        companion object {
            fun fromInt(value: Int) = channeltype_t.values().first { it.value == value }
        }
    }

    // channel base structure
    private open class channel_t(val shortname: String,
                         val displayname: String,
                         val unit: String,
                         val description: String,
                         val comment: String,
                         private val offset_bytes: Int,
                         private val offset_bits: Int,
                         protected val nr_bits: Int,
                         private val datatype: datatype_t,
                         val minvalue : Float,
                         val maxvalue : Float,
                         private val endianess: endianess_t,
                         private val conversiontype: conversiontype_t,
                         private val exp1 : Float,
                         private val gain1 : Float,
                         private val offset1 : Float,
                         private val exp2 : Float,
                         private val gain2 : Float,
                         private val offset2 : Float
                        ) {

        /**
         * The layout values are precomputed once, with the same formulas as GetScaledValue.
         * Example: offset_bits 13 and nr_bits 12 give offsetbyte offset_bytes+1, offsetbit 5,
         * total 3 and mask 0xFFFFF000.
         */
        private val offsetbyte = offset_bytes + (offset_bits/8)
        private val offsetbit = offset_bits % 8
        private val total = (offsetbit + nr_bits + 7)/8
        // bits from nr_bits upwards set to 1, lower bits set to 0
        private val mask = if (nr_bits<32) -0x1.shl(nr_bits) else 0
        private val signbit = 0x1.shl(nr_bits-1)

        /**
         * Returns this channel's converted value for the record whose data starts at startaddress
         * in datablock. The conversion formulas match GetScaledValue.
         */
        protected fun getScaledValue(datablock: ByteArray, startaddress: Int) : Float {
            val value = getRawValue(datablock, startaddress)

            // apply conversion type
            return if (conversiontype == conversiontype_t.linear) {
                gain1 * value + offset1
            }
            else if (conversiontype == conversiontype_t.onetoone) {
                value
            }
            else {
                (exp1 * value * value + gain1 * value + offset1) /
                        (exp2 * value * value + gain2 * value + offset2)
            }
        }

        /**
         * Same byte assembly as GetScaledValue, with startaddress added so each byte is read at
         * the absolute offset offsetbyte + startaddress + i. Example: record data at 1001 and
         * offsetbyte 4 start reading at byte 1005.
         */
        private fun getRawValue(datablock: ByteArray, startaddress: Int) : Float {
            val byteint : Int
            val bytelong : Long

            return if (datatype == datatype_t.unsignedtype) {
                // data is unsigned
                if (endianess == endianess_t.bigEndian) {
                    // data is big endian

                    // read leading bytes
                    var value = 0
                    for (i in 0 until total - 1) {
                        value += ((datablock[offsetbyte + startaddress + i].toInt() and 0xff).shl(8 * (total - 1 - i) - offsetbit))
                    }

                    // read last byte
                    byteint = (datablock[startaddress + offsetbyte + total - 1].toInt() and 0xff).ushr(offsetbit)
                    value += byteint

                    // ignore unused bits and fill into float
                    (value and mask.inv()).toUInt().toDouble().toFloat()
                }
                else {
                    // data is little endian

                    // read first byte
                    byteint = (datablock[offsetbyte+startaddress].toInt() and 0xff).ushr(offsetbit)

                    // read remaining bytes
                    var value = byteint
                    for (i in 1 until total) {
                        value += ((datablock[offsetbyte + startaddress + i].toInt() and 0xff).shl(8 * i - offsetbit))
                    }

                    // ignore unused bits and fill into float
                    (value and mask.inv()).toUInt().toDouble().toFloat()
                }
            } else if (datatype == datatype_t.signedtype) {
                // data is signed
                if (endianess == endianess_t.bigEndian) {
                    // data is big endian

                    // read leading bytes
                    var value = 0
                    for (i in 0 until total - 1) {
                        value += ((datablock[offsetbyte + startaddress + i].toInt() and 0xff).shl(8 * (total - 1 - i) - offsetbit))
                    }

                    // read last byte
                    byteint = (datablock[startaddress + offsetbyte + total - 1].toInt() and 0xff).ushr(offsetbit)
                    value += byteint

                    // ignore unused bits and fill into float
                    if ((value and mask.inv()).toUInt() < signbit.toUInt()) { (value and mask.inv()).toFloat() }
                    else { (value or mask).toFloat() }
                }
                else {
                    // data is little endian

                    // read first byte
                    byteint = (datablock[offsetbyte+startaddress].toInt() and 0xff).ushr(offsetbit)

                    // read remaining bytes
                    var value = byteint
                    for (i in 1 until total) {
                        value += ((datablock[offsetbyte + startaddress + i].toInt() and 0xff).shl(8 * i - offsetbit))
                    }

                    // ignore unused bits and fill into float
                    if ((value and mask.inv()).toUInt() < signbit.toUInt()) { (value and mask.inv()).toFloat() }
                    else { (value or mask).toFloat() }
                }
            } else if (datatype == datatype_t.floattype) {
                // data is a 4 byte float
                if (endianess == endianess_t.bigEndian) {
                    // data is big endian

                    // read leading bytes
                    var value = 0
                    for (i in 0 until total - 1) {
                        value += ((datablock[offsetbyte + startaddress + i].toInt() and 0xff).shl(8 * (total - 1 - i) - offsetbit))
                    }

                    // read last byte
                    byteint = (datablock[startaddress + offsetbyte + total - 1].toInt() and 0xff).ushr(offsetbit)
                    value += byteint

                    // convert int to float
                    val byte_buffer = ByteBuffer.allocate(4)
                    byte_buffer.order(ByteOrder.BIG_ENDIAN)
                    byte_buffer.putInt(value)
                    byte_buffer.getFloat(0)
                }
                else {
                    // data is little endian

                    // read first byte
                    byteint = (datablock[offsetbyte+startaddress].toInt() and 0xff).ushr(offsetbit)

                    // read remaining bytes
                    var value = byteint
                    for (i in 1 until total) {
                        value += ((datablock[offsetbyte + startaddress + i].toInt() and 0xff).shl(8 * i - offsetbit))
                    }

                    // convert int to float
                    val byte_buffer = ByteBuffer.allocate(4)
                    byte_buffer.order(ByteOrder.LITTLE_ENDIAN)
                    byte_buffer.putInt(value)
                    byte_buffer.getFloat(0)
                }
            } else {
                // data is a 8 byte float
                if (endianess == endianess_t.bigEndian) {
                    // data is big endian

                    // read leading bytes
                    var value = 0L
                    for (i in 0 until total - 1) {
                        value += ((datablock[offsetbyte + startaddress + i].toLong() and 0xffL).shl(8 * (total - 1 - i) - offsetbit))
                    }

                    // read last byte
                    bytelong = (datablock[startaddress + offsetbyte + total - 1].toLong() and 0xffL).ushr(offsetbit)
                    value += bytelong

                    // convert long to double
                    val byte_buffer = ByteBuffer.allocate(8)
                    byte_buffer.order(ByteOrder.BIG_ENDIAN)
                    byte_buffer.putLong(value)
                    byte_buffer.getDouble(0).toFloat()
                }
                else {
                    // data is little endian

                    // read first byte
                    bytelong = (datablock[offsetbyte + startaddress].toLong() and 0xffL).ushr(offsetbit)

                    // read remaining bytes
                    var value = bytelong
                    for (i in 1 until total) {
                        value += ((datablock[offsetbyte + startaddress + i].toLong() and 0xffL).shl(8 * i - offsetbit))
                    }

                    // convert long to double
                    val byte_buffer = ByteBuffer.allocate(8)
                    byte_buffer.order(ByteOrder.LITTLE_ENDIAN)
                    byte_buffer.putLong(value)
                    byte_buffer.getDouble(0).toFloat()
                }
            }
        }
    }

    // time channel structure
    private class timechannel(shortname: String,
                             displayname: String,
                             unit: String,
                             description: String,
                             comment: String,
                             offset_bytes: Int,
                             offset_bits: Int,
                             nr_bits: Int,
                             datatype: datatype_t,
                             minvalue : Float,
                             maxvalue : Float,
                             endianess: endianess_t,
                             conversiontype: conversiontype_t,
                             exp1 : Float,
                             gain1 : Float,
                             offset1 : Float,
                             exp2 : Float,
                             gain2 : Float,
                             offset2 : Float,
                             val samplingrate : Float
    ) : channel_t(shortname, displayname, unit, description, comment,
                                offset_bytes, offset_bits, nr_bits, datatype,
                                minvalue, maxvalue, endianess, conversiontype,
                                exp1, gain1, offset1, exp2, gain2, offset2
                              ) {

        /**
         * A time channel with zero bits stores no time per record. getInterval then uses
         * samplingrate instead of the timestamps.
         */
        fun isValid() : Boolean { return nr_bits > 0 }

        // get time of cycle count from recording record
        fun getTime(datablock: ByteArray, startaddress: Int) : Float {
            return getScaledValue(datablock, startaddress)
        }
    }

    // data channel structure
    private class datachannel(shortname: String,
                              displayname: String,
                              unit: String,
                              description: String,
                              comment: String,
                              offset_bytes: Int,
                              offset_bits: Int,
                              nr_bits: Int,
                              datatype: datatype_t,
                              minvalue : Float,
                              maxvalue : Float,
                              endianess: endianess_t,
                              conversiontype: conversiontype_t,
                              exp1 : Float,
                              gain1 : Float,
                              offset1 : Float,
                              exp2 : Float,
                              gain2 : Float,
                              offset2 : Float
    ) : channel_t(shortname, displayname, unit, description, comment,
                    offset_bytes, offset_bits, nr_bits, datatype,
                    minvalue, maxvalue, endianess, conversiontype,
                    exp1, gain1, offset1, exp2, gain2, offset2
                ) {

        // get channel value from recording record
        fun getValue(datablock: ByteArray, startaddress: Int) : Float {
            return getScaledValue(datablock, startaddress)
        }
    }


    // data members
    private val mIgnoredChannels = arrayListOf( "TECU", "LAMBDA_TEMP", "PHASE",
                                                "ERRINJ1", "ERRINJ2", "ERRINJ3", "ERRINJ4", "ERRINJ5", "ERRINJ6", "ERRINJ7", "ERRINJ8",
                                                "ERRIGN1", "ERRIGN2", "ERRIGN3", "ERRIGN4")

    private val mIdBlock : IDBLOCK
    private val mHdBlock : HDBLOCK
    private val mFileComment : String
    private val mFileInfo : String
    private val mDgBlock : DGBLOCK
    private val mCgBlock : CGBLOCK
    private val mChannelGroupComment : String
    /**
     * Marker times taken from the TR block. The list is empty when the DG block has no TR link.
     */
    private val mMarkerList : ArrayList<Float>

    /**
     * One converted timestamp per record. mChannelValues holds one list per CG channel list entry,
     * each with one value per record in the same order as mTimestamps.
     */
    private val mTimestamps : ArrayList<Float>
    private val mChannelValues : ArrayList<ArrayList<Float>>

    init {
        try {
            // read whole file
            var byte_data = file.readBytes()
            // The whole stream is buffered because every block link is an absolute file offset,
            // used here as an index into byte_data. The stream is closed right after reading.
            file.close()
            // get major block pointers
            mIdBlock = IDBLOCK(byte_data)
            // The HD block lies right after the 64-byte ID block. Every further block is reached
            // through links that start here.
            mHdBlock = HDBLOCK(byte_data, mIdBlock.size, mIdBlock.endianess)

            // get file comment
            mFileComment = if (mHdBlock.link_COMMENT != 0) {
                // A non-zero HD comment link points to a TX block, and its text is what getComment
                // returns.
                TXBLOCK(byte_data, mHdBlock.link_COMMENT, mIdBlock.endianess).comment
            } else { "" }

            // get file info
            mFileInfo = if (mHdBlock.link_PRBLOCK != 0) {
                PRBLOCK(byte_data, mHdBlock.link_PRBLOCK, mIdBlock.endianess).comment
            } else { "" }

            // get data group and channel group
            mDgBlock = DGBLOCK(byte_data, mHdBlock.link_DGBLOCK, mIdBlock.endianess)
            // CGBLOCK reads all CN, CC and TX blocks of the group and leaves out value channels
            // named in mIgnoredChannels.
            mCgBlock = CGBLOCK(byte_data, mDgBlock.link_CGBLOCK, mIdBlock.endianess, mIgnoredChannels)

            // get channel group comment
            mChannelGroupComment = if (mCgBlock.link_COMMENT != 0) {
                TXBLOCK( byte_data, mCgBlock.link_COMMENT, mIdBlock.endianess).comment
            } else { "" }

            if (mDgBlock.link_TRBLOCK != 0) {
                val triggers = TRBLOCK( byte_data, mDgBlock.link_TRBLOCK, mIdBlock.endianess)

                // get trigger points
                mMarkerList = ArrayList(triggers.triggerevents.size)
                // The first double of each TR event becomes a marker, narrowed to Float like the
                // timestamps.
                for (trigger in triggers.triggerevents) {
                    mMarkerList.add(trigger.toFloat())
                }
            }
            else {
                mMarkerList = ArrayList()
            }

            // Bytes needed by all records, computed as a Long so that a large count cannot
            // overflow Int before the bounds check. Example: 1000 records of 20 bytes plus one
            // record ID need 21000 bytes after the data link.
            val datablocksize = mCgBlock.nrOfRecords.toLong() * (mCgBlock.recordSize + mDgBlock.recordIDs)
            // mDgBlock.link_datablock points to the first data of the first record
            // find amount of data in data block and compare to given size
            if (mCgBlock.nrOfRecords < 0 || mDgBlock.link_datablock < 0 ||
                mDgBlock.link_datablock.toLong()+datablocksize>byte_data.size) {
                // A negative count or link, or a data area that runs past the buffered bytes, is
                // rejected before any record is read.
                throw(Exception("data block size invalid on address ${mDgBlock.link_datablock}"))
            }

            // read time stamps
            mTimestamps = ArrayList(mCgBlock.nrOfRecords)
            // Record r starts at link_datablock + r*(recordSize + recordIDs). With record IDs the
            // leading ID byte is skipped, so channel offsets count from the record data. Example:
            // link 2000, recordSize 20 and one ID put record 3 at 2000 + 3*21 + 1 = 2064.
            for (r in 0 until mCgBlock.nrOfRecords) {
                mTimestamps.add(
                    mCgBlock.tchannel.getTime(
                        byte_data,
                        mDgBlock.link_datablock + (mCgBlock.recordSize + mDgBlock.recordIDs) * r +
                                if (mDgBlock.recordIDs > 0) {
                                    1 // Record ID's are ignored for the moment
                                } else {
                                    0
                                })
                )
            }

            // read channel values
            mChannelValues = ArrayList(mCgBlock.channellist.size)
            // Values are stored per channel, then per record, so getChannelValues()[c][r] belongs
            // with getTimeStamps()[r].
            for (channel in mCgBlock.channellist.indices) {
                mChannelValues.add(ArrayList(mCgBlock.nrOfRecords))
                for (r in 0 until mCgBlock.nrOfRecords) {
                    mChannelValues[channel].add(
                        mCgBlock.channellist[channel].getValue(
                            byte_data,
                            mDgBlock.link_datablock + (mCgBlock.recordSize + mDgBlock.recordIDs) * r +
                                    if (mDgBlock.recordIDs > 0) {
                                        1 // Record ID's are ignored for the moment
                                    } else {
                                        0
                                    })
                    )
                }
            }
        }
        catch (e: IOException) {
            // Only IOException from reading the stream is logged and wrapped here. Block parse
            // errors propagate with their own address-tagged messages.
            Log.d(TAG, "ERROR opening mdf file: ${e.message}")
            throw(Exception("ERROR opening mdf file: ${e.message}"))
        }
    }

    fun getAuthor() : String { return mHdBlock.author_name }
    fun getOrganisation() : String { return mHdBlock.organisation_name }
    fun getProject() : String { return mHdBlock.project_name }
    fun getVehicleInfo() : String { return mHdBlock.vehicle_info }
    fun getDate() : String { return mHdBlock.file_date }
    fun getTime() : String { return mHdBlock.file_time }
    fun getTimeInfo() : String { return mHdBlock.timer_identification }

    fun getComment() : String { return mFileComment }

    /**
     * Returns the internal list itself. Changes made by the caller are visible to later calls.
     */
    fun getTimeStamps() : ArrayList<Float> { return mTimestamps }

    fun getChannelValues() : ArrayList<ArrayList<Float>> { return mChannelValues }

    fun getMarkers() : ArrayList<Float> { return mMarkerList }

    /**
     * Average spacing between records, computed from the decoded timestamps when the time channel
     * has bits and there are at least two records. Otherwise the CN sampling value is returned.
     * Example: 101 records from 0.0 to 5.0 give 5.0/100 = 0.05.
     */
    fun getInterval() : Float { return if (mCgBlock.tchannel.isValid() && mCgBlock.nrOfRecords > 1) (mTimestamps.last()-mTimestamps.first())/(mCgBlock.nrOfRecords-1) else mCgBlock.tchannel.samplingrate }
    fun getTotalRecords() : Int { return mCgBlock.nrOfRecords }

    fun getTimeStampsName() : String { return mCgBlock.tchannel.shortname }
    fun getTimeStampsUnit() : String { return mCgBlock.tchannel.unit }

    /**
     * channel indexes the CG channel list, which holds only value channels, in chain order minus
     * ignored names. The name is empty when the CN block has no display name link.
     */
    fun getChannelName(channel : Int) : String { return mCgBlock.channellist[channel].displayname }
    fun getChannelUnit(channel : Int) : String { return mCgBlock.channellist[channel].unit }
    /**
     * Decimals are chosen from the display range width: above 100 gives 0, above 50 gives 1, and
     * anything else gives 2. Example: limits 0..120 give 0 decimals, and 1..9 give 2.
     */
    fun getChannelDecimals(channel: Int) : Int {
        val range = (mCgBlock.channellist[channel].maxvalue-mCgBlock.channellist[channel].minvalue)
        return if (range>100f) { 0 } else if (range>50f) { 1 } else { 2 }
    }

    /**
     * Minimum and maximum come from the CC display limits when that range is valid. Otherwise they
     * come from the CN raw range, and when neither is valid both are 0.
     */
    fun getChannelMin(channel : Int) : Float { return mCgBlock.channellist[channel].minvalue }
    fun getChannelMax(channel : Int) : Float { return mCgBlock.channellist[channel].maxvalue }
}
