/*
 * Writes a one-data-group MDF 3.30 measurement file to a FileOutputStream. The file holds a time
 * channel followed by the configured data channels, packed bit by bit into fixed-size
 * little-endian records. The constructor builds every header block in memory and computes all
 * absolute file offsets between them up front, so StartDataLogging writes the headers in one
 * straight pass that must match that layout exactly. LogRecord appends one record per call and
 * seeks back to patch the record count after each one. StopDataLogging seeks back to patch channel
 * min/max values, appends optional trigger markers and the file comment, and patches the links to
 * them; calls must come in the order constructor, StartDataLogging, any number of LogRecord, then
 * StopDataLogging.
 */
package com.telvomex.etuner.android.managers

import com.telvomex.etuner.android.utils.Log
import okhttp3.internal.and
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Class that manages all of the MDF3.3 writing.
 * Only values and time channel supported
 * recordsize is calculated dynamically
 */
class MDFManager(
        file : FileOutputStream, //write to this file
        author: String,
        organisation: String,
        project: String,
        vehicle: String,
        date: String,
        time: String,
        timerid: String,
        fileinfo: String,
        filecomment: String = "", //file comment, can be replaced later with UpdateFileComment()
        timechannel: timechannelconfig_t, //the single time channel
        channelconfig : Array<datachannelconfig_t> /*all the data channels*/ )
{
    //Log TAG
    private val TAG = "MDFManager <etuner>"

    //instantiate all the blocks
    private val filestream: FileOutputStream
    /**
     * Always 64 bytes; that size is the base offset for the HD block and for the comment link
     * patched at stop.
     */
    private val mIdBlock: IDBLOCK
    /**
     * Its DG and PR links are set in init, while its comment link stays 0 until StopDataLogging
     * rewrites it in place.
     */
    private val mHdBlock: HDBLOCK
    private val mFileInfo: PRBLOCK
    private val mDgBlock: DGBLOCK
    private val mCgBlock: CGBLOCK
    private val mChannelGroupComment: TXBLOCK
    /**
     * A var because UpdateFileComment swaps it; its bytes are only written in StopDataLogging,
     * after all other blocks, so its length never shifts an earlier offset.
     */
    private var mFileComment: TXBLOCK
    /**
     * One entry per data channel, none for the time channel, so index n here belongs to
     * channellist[n+1]; the same holds for mChannelComments.
     */
    private val mDisplayNames: Array<TXBLOCK>
    private val mChannelComments: Array<TXBLOCK>
    /**
     * True only between StartDataLogging and StopDataLogging; LogRecord drops records outside that
     * window without error.
     */
    private var mDataloggingStarted = false
    /**
     * Timestamps gathered at any time and turned into a single trigger block at stop; if it stays
     * empty no trigger block is written.
     */
    private val mMarkerList: ArrayList<Double>
    /**
     * One slot per channel with the time channel at index 0, like channellist; both arrays start
     * at 0.0 and overwrite the scaling block ranges at stop.
     */
    private val mChannelMax: Array<Float>
    private val mChannelMin: Array<Float>

    init {
        filestream = file
        mMarkerList  = ArrayList<Double>()

        // The extra slot is the time channel, which always sits at index 0 of the channel and
        // scaling lists.
        val totalchannelcount = channelconfig.size+1
        val channelArr = ArrayList<CNBLOCK>(totalchannelcount)
        val scalingArr = ArrayList<CCBLOCK>(totalchannelcount)
        val displaynameArr = ArrayList<TXBLOCK>(channelconfig.size)
        val channelcommentArr = ArrayList<TXBLOCK>(channelconfig.size)

        mChannelMin = Array(totalchannelcount, { i -> 0.0f })
        mChannelMax = Array(totalchannelcount, { i -> 0.0f })

        mIdBlock = IDBLOCK()
        mFileInfo = PRBLOCK(fileinfo)
        mFileComment = TXBLOCK(filecomment)
        mHdBlock = HDBLOCK(author, organisation, project, vehicle, date, time, timerid)
        mDgBlock = DGBLOCK()
        // samplerate is inverted and printed with no decimals, so 0.01 gives "100Hz"; with the
        // default 0.0 the result is Infinity and the text reads "InfinityHz". The text length sets
        // the offset of the first channel block, so it is fixed before any link is computed.
        val channelgroupcomment = String.format("channels sampled with frequency %.0fHz", (1/timechannel.samplerate))
        mChannelGroupComment = TXBLOCK(channelgroupcomment)

        /* add time channel data blocks */
        channelArr.add(CNBLOCK(timechannel.name,
                timechannel.description,
                datasize_t.integersize,
                0,
                datatype_t.unsignedtype,
                channeltype_t.timechannel,
                0.0))
        // The time channel built just above is a 32-bit unsigned channel at bit offset 0. Its
        // scaling is linear with offset 0 and gain 0.001, so a raw count of 1500 shows as 1.5 in
        // timechannel.unit; equal min and max of 0.0 give a range flag of 0.
        scalingArr.add(CCBLOCK(timechannel.unit,
                0.0,
                0.0,
                conversiontype_t.linear,
                gain1 = 0.001,
                offset1 = 0.0))
        /*  TODO: add comments and displaynames for time channel */
        var curoffset = datasize_t.integersize.value //data channels start right after the time channel bits

        /* add data channels data blocks */
        for (channel in channelconfig)
        {
            // Each data channel's bit offset is the running sum of the widths before it: a time
            // channel, then a short, then a one-bit channel get offsets 0, 32 and 48.
            channelArr.add(CNBLOCK(channel.name,
                    channel.description,
                    channel.datasize,
                    curoffset,
                    channel.datatype))
            // Positional arguments map to unit, min, max, conversion, exp1, gain1, offset1, exp2,
            // gain2, offset2, so both exponents are always 0.0 for data channels.
            scalingArr.add(CCBLOCK(channel.unit,
                    channel.min,
                    channel.max,
                    channel.conversion,
                    0.0,
                    channel.gain1,
                    channel.offset1,
                    0.0,
                    channel.gain2,
                    channel.offset2))
            // Display names and comments are appended in channelconfig order, keeping them aligned
            // with channellist shifted by one.
            displaynameArr.add(TXBLOCK(channel.displayname))
            channelcommentArr.add(TXBLOCK(channel.comment))

            curoffset = curoffset + channel.datasize.value //next channel starts right after this one
        }

        //create cgblock with all columns finished, now the size of the channels are known
        mCgBlock = CGBLOCK(channelArr.toTypedArray(), scalingArr.toTypedArray())
        mDisplayNames = displaynameArr.toTypedArray()
        mChannelComments = channelcommentArr.toTypedArray()

        /*
        mchannel blocks must be added in the following order:
               [IDBLOCK]
                   |
            mlink_hdblock
                   |
                   v
               [HDBLOCK]
                   |
          mlink_prolockenk
                   |
                   v
               [PRBLOCK]
           mlink_dataloggingblock
                   |
                   v
               [DGBLOCK]
        mlink_channelgroupblock
                   |
                   v
               [CGBLOCK]
        mlink_channelgroupcomment
                   |
                   v
               [TX BLOCK]
           mlink_channelblock
                   |
                   v
               [CNBLOCK]
         mlink_scalingblock
                   |
                   v
               [CCBLOCK]
             mlink_nextblock
                   |
                   v
               [CNBLOCK]
              mlink_scaling
                   |
                   v
               [CCBLOCK]
          mlink_displayname
                   |
                   v
               [TX BLOCK]
           mlink_channelcomment
                   |
                   v
               [TX BLOCK]
          mlink_nextchannelblock
                   |
                   v
               [CNBLOCK]
              mlink_scaling
                   |
                   v
               [CCBLOCK]
         mlink_displayname
                   |
                   v
               [TX BLOCK]
         mlink_channelcomment
                   |
                   v
               [TX BLOCK]
           mlink_nextchannelblock
                   |
                   v
               [CNBLOCK]
             .....many times......
                   |
                   v
               [CNBLOCK]
         */

        mHdBlock.link_PRBLOCK = mIdBlock.size + mHdBlock.size //prologue of datalogging
        // Running example: IDBLOCK is 64 bytes and HDBLOCK 208, so link_PRBLOCK is 272; with a
        // fileinfo of "abc" the PR block is 16 bytes and the DG block starts at 288.
        mHdBlock.link_DGBLOCK = mHdBlock.link_PRBLOCK + mFileInfo.size //dataloggingblock
        // DGBLOCK is always 28 bytes, so in the example the channel group starts at 316.
        mDgBlock.link_CGBLOCK = mHdBlock.link_DGBLOCK + mDgBlock.size //channel group
        // CGBLOCK is always 30 bytes, so the group comment starts at 346 in the example.
        mCgBlock.link_COMMENT = mDgBlock.link_CGBLOCK + mCgBlock.size //channel group comment
        // The text "channels sampled with frequency 100Hz" is 37 bytes, plus a NUL and a 4-byte
        // header gives 42, so the first channel block lands at 388.
        mCgBlock.link_CNBLOCK = mCgBlock.link_COMMENT + mChannelGroupComment.size //first channel block starts after channel group comment block in file

        //link all channel blocks with scaling blocks with first channel block differently
        mCgBlock.channellist.first().link_CCBLOCK = mCgBlock.link_CNBLOCK+mCgBlock.channellist.first().size
        // The time channel has no display name or comment block, so its run is only CN plus CC and
        // its TX links stay 0: 388 + 228 + 62 (a linear CC) puts the next channel at 678.
        mCgBlock.channellist.first().link_CNBLOCK = mCgBlock.link_CNBLOCK+mCgBlock.channellist.first().size+mCgBlock.scalinglist.first().size

        //continue linking all the rest
        var prevchannelindex = mCgBlock.channellist[0].link_CNBLOCK //offset of the block following the first channel
        // Covers only the middle channels from index 1 to lastIndex-1, because the last one ends
        // the chain with a 0 link; with a single data channel the range 1..0 is empty and only the
        // last-channel code below runs.
        for(channel in 1..mCgBlock.channellist.lastIndex-1)
        {
            // Each data channel is laid out as CN, CC, display-name TX, comment TX, so each link
            // is the run start plus the sizes of the blocks before it.
            mCgBlock.channellist[channel].link_CCBLOCK = prevchannelindex+mCgBlock.channellist[channel].size
            // The display name follows this channel's CN and CC blocks.
            mCgBlock.channellist[channel].link_TXBLOCK_displayname= prevchannelindex+mCgBlock.channellist[channel].size+mCgBlock.scalinglist[channel].size
            mCgBlock.channellist[channel].link_TXBLOCK_channelcomment = prevchannelindex+mCgBlock.channellist[channel].size+mCgBlock.scalinglist[channel].size+mDisplayNames[channel-1].size //displaynames have no entry for the time channel, so channel-1
            mCgBlock.channellist[channel].link_CNBLOCK = prevchannelindex + mCgBlock.channellist[channel].size +mCgBlock.scalinglist[channel].size+mDisplayNames[channel-1].size+mChannelComments[channel-1].size
            prevchannelindex = mCgBlock.channellist[channel].link_CNBLOCK //offset of the next channel block
        }

        //last channel has 0 link to next cn block
        mCgBlock.channellist.last().link_CCBLOCK = prevchannelindex+mCgBlock.channellist.last().size
        // Same arithmetic as the middle channels. mDisplayNames.last() throws
        // NoSuchElementException on an empty array, so channelconfig must hold at least one entry.
        mCgBlock.channellist.last().link_TXBLOCK_displayname = prevchannelindex+mCgBlock.channellist.last().size+mCgBlock.scalinglist.last().size
        mCgBlock.channellist.last().link_TXBLOCK_channelcomment = prevchannelindex+mCgBlock.channellist.last().size+mCgBlock.scalinglist.last().size+mDisplayNames.last().size
        mCgBlock.channellist.last().link_CNBLOCK = 0 //end of all channel blocks
        // Records start right after the last channel's comment text, and StartDataLogging leaves
        // the stream exactly there.
        mDgBlock.link_datablock = prevchannelindex+mCgBlock.channellist.last().size+mCgBlock.scalinglist.last().size+mDisplayNames.last().size+mChannelComments.last().size
    }

    /* must be called before starting logging */
    @Throws(IOException::class)
    fun StartDataLogging()
    {
        //log all header files except file comment, since that is last and only known when we stop logging
        filestream.write(mIdBlock.bytes)
        // These writes must follow the order the init links assume; swapping any two shifts every
        // offset after them. HD is written with link_COMMENT still 0.
        filestream.write(mHdBlock.bytes)
        filestream.write(mFileInfo.bytes)
        // Written with link_TRBLOCK 0; StopDataLogging overwrites only those 4 bytes if markers
        // exist.
        filestream.write(mDgBlock.bytes)
        // Written with nr_records 0; every LogRecord call rewrites that count in place.
        filestream.write(mCgBlock.bytes)
        filestream.write(mChannelGroupComment.bytes)

        //write all channels and their scaling data to file one by one
        //handle the first one differently:
        filestream.write(mCgBlock.channellist.first().bytes)
        // The time channel gets only its scaling block, matching the shorter run used for its
        // links in init.
        filestream.write(mCgBlock.scalinglist.first().bytes)

        //handle the rest
        for (channel in 1..mCgBlock.channellist.lastIndex)
        {
            // CN, CC, display name, comment: the same order as the link arithmetic in init.
            filestream.write(mCgBlock.channellist[channel].bytes) //write channel info
            filestream.write(mCgBlock.scalinglist[channel].bytes) //write channel scaling
            filestream.write(mDisplayNames[channel-1].bytes) //backwards since first channel is the timechannel
            filestream.write(mChannelComments[channel-1].bytes) //backwards since first channel is the timechannel
        }

        //done logging all headers
        this.mDataloggingStarted = true
        // If the stream started empty, the file position now equals mDgBlock.link_datablock, which
        // is where the first record goes.
        Log.d(TAG, "succesfully written header blocks to datalog file")
    }

    /* call whenever all channel data is known for that timeframe */
    @Throws(IOException::class)
    fun LogRecord(vararg data: Int)
    {
        // Calls before StartDataLogging or after StopDataLogging are ignored and nothing is
        // written.
        if(!this.mDataloggingStarted)
        {
            return
        }

        // A freshly zeroed buffer of recordSize bytes: with a time channel, a short and a one-bit
        // channel that is 7 bytes.
        val recordbuf = ByteBuffer.allocate(mCgBlock.recordSize)
        // putBits and the one-bit branch place every bit by hand with absolute indexes, so this
        // order setting does not change the layout; bytes are filled low-order first anyway.
        recordbuf.order(java.nio.ByteOrder.LITTLE_ENDIAN)
        // Each pass of the inner loop writes every channel. putBits clears each bit before setting
        // it, so repeating the pass leaves the same record.
        for (channel in mCgBlock.channellist)
        {
            //place every channel value at its bit offset in the record
            for (i in 0..mCgBlock.channellist.lastIndex)
            {
                // data[i] is the raw value for channellist[i], so data[0] is the time value; data
                // needs at least GetChannelCount() entries or indexing throws
                // ArrayIndexOutOfBoundsException, and extra entries are ignored.
                when(mCgBlock.channellist[i].channelSize)
                {
                    // All 32 bits are kept: 0x12345678 at bit offset 0 becomes the bytes 78 56 34
                    // 12.
                    datasize_t.integersize -> putBits(recordbuf, mCgBlock.channellist[i].channelOffset, data[i], 32)
                    // Only the low 16 or 8 bits are kept, so 300 stored in a byte
                    // channel reads back as 44.
                    datasize_t.shortsize -> putBits(recordbuf, mCgBlock.channellist[i].channelOffset, data[i], 16)
                    // An 8-bit channel need not start on a byte edge: at bit offset 36 it spans
                    // the upper half of byte 4 and the lower half of byte 5.
                    datasize_t.bytesize -> putBits(recordbuf, mCgBlock.channellist[i].channelOffset, data[i], 8)
                    datasize_t.onebitsize -> {
                        // Offset 48 is bit 0 of byte 6; only that bit is cleared so neighbouring
                        // one-bit channels keep their values. The Byte-with-Int and comes from the
                        // okhttp3.internal import.
                        val oldbyte = recordbuf.get(mCgBlock.channellist[i].channelOffset / 8) and (1 shl (mCgBlock.channellist[i].channelOffset % 8)).inv()
                        // Only the lowest bit of the value is stored: 3 is stored as 1 and 2 as 0.
                        recordbuf.put(mCgBlock.channellist[i].channelOffset / 8, (oldbyte or ((data[i] and 1) shl mCgBlock.channellist[i].channelOffset % 8)).toByte())
                    }
                }
            }
        }

        //write to file
        this.filestream.write(recordbuf.array())

        //and update number of records
        val tempChannelptr = filestream.channel.position()
        // Seeks to the record-count field of the CG block, 316 + 22 = 338 in the running example;
        // writes through the stream go to the channel position.
        filestream.channel.position((mDgBlock.link_CGBLOCK+ mCgBlock.recordNrOffset).toLong())
        // nr_records also gives StopDataLogging the end of the record data, so it must grow by
        // exactly one per record written.
        mCgBlock.nr_records += 1
        this.filestream.write(mCgBlock.recordNrBytes)
        // Going back to the saved position makes the next record follow this one instead of
        // overwriting the header.
        filestream.channel.position(tempChannelptr)
    }

    /* writes the low nbits of value at bitoffset, least significant bit first */
    private fun putBits(buf: ByteBuffer, bitoffset: Int, value: Int, nbits: Int)
    {
        // Bit b of value goes to absolute bit pos, which is bit pos % 8 of byte pos / 8: writing
        // 0x1234 with 16 bits at offset 32 gives byte 4 = 0x34 and byte 5 = 0x12.
        for (b in 0 until nbits)
        {
            val pos = bitoffset + b
            // The target bit is cleared before the new one is ORed in, so stale bits in a reused
            // buffer cannot leak into the value.
            val old = buf.get(pos / 8).toInt() and (1 shl (pos % 8)).inv()
            buf.put(pos / 8, (old or (((value shr b) and 1) shl (pos % 8))).toByte())
        }
    }

    /**
     * Copies values position by position, index 0 being the time channel; fewer values leave later
     * slots as they were, more than the channel count throw. The last call before StopDataLogging
     * wins; nothing here keeps a running minimum.
     */
    fun UpdateMinValues(vararg data: Float)
    {
        for((i, value) in data.withIndex()) {
            this.mChannelMin[i] = value
        }
    }

    /**
     * Same rules as UpdateMinValues; these values become each scaling block's maximum at stop.
     */
    fun UpdateMaxValues(vararg data: Float)
    {
        for((i, value) in data.withIndex()) {
            this.mChannelMax[i] = value
        }
    }

    /**
     * Takes effect in the file only if called before StopDataLogging, since the comment is written
     * there and nowhere else; any length works because it is the last block.
     */
    fun UpdateFileComment(comment: String)
    {
        this.mFileComment = TXBLOCK(comment)
    }

    /**
     * Timestamps keep call order and become trigger times with zero pre and post time when logging
     * stops.
     */
    fun addMarker(timestamp: Double)
    {
        this.mMarkerList.add(timestamp)
    }

    /* must be called when logging ends */
    @Throws(IOException::class)
    fun StopDataLogging()
    {
        // Cleared first so that any LogRecord arriving during or after the stop is dropped.
        this.mDataloggingStarted = false
        // End of the record data, e.g. link_datablock 1000 with 50 records of 7 bytes gives 1350;
        // the blocks appended below are written at the current position, which must equal this
        // value.
        var curchannelptr = mDgBlock.link_datablock + (mCgBlock.nr_records * mCgBlock.recordSize) //end of the record data

        //overwrite all channel min max values
        var channelptrs = filestream.channel.position() //backup current file channel position
        // channelid indexes the channel list, the scaling list and both min/max arrays together.
        var channelid = 0
        for (channel in mCgBlock.channellist)
        {
            // The same CCBLOCK objects written at start are updated, so link_CCBLOCK still points
            // at each one on disk.
            var scalingblock = mCgBlock.scalinglist[channelid]
            // Values come from UpdateMinValues and UpdateMaxValues, or stay 0.0 if never set; the
            // range flag already on disk is left as written at start.
            scalingblock.min_phy_signal = mChannelMin[channelid].toDouble() //set new value
            scalingblock.max_phy_signal = mChannelMax[channelid].toDouble() //set new value

            //now write to file the new updated min max values
            filestream.channel.position((channel.link_CCBLOCK + scalingblock.minMaxOffset).toLong()) //set position to right after range_flags of this channel's scaling block
            // Overwrites the 16 bytes at link_CCBLOCK + 6: the min double, then the max.
            filestream.write(scalingblock.minMaxBytes)
            channelid++
        }
        filestream.channel.position(channelptrs) //return to whatever channel we were at logging

        Log.d(TAG, "succesfully overwritten min and max values for all " + mCgBlock.channellist.size + " channels in datalog file")

        // Without markers the DG trigger link stays 0 and the file comment follows the records
        // directly.
        if(!this.mMarkerList.isEmpty())
        {
            var triggers = ArrayList<TRBLOCK.trigger_t>(this.mMarkerList.size)
            for (trigger in this.mMarkerList)
                triggers.add(TRBLOCK.trigger_t(trigger))

            // Ten header bytes plus 24 per marker: two markers give 58 bytes.
            val trblock = TRBLOCK(triggers.toTypedArray())
            val trblockcomment = TXBLOCK("user placed markers")

            // In the example the trigger block starts at 1350.
            mDgBlock.link_TRBLOCK = curchannelptr //trigger block starts after the record data
            // Set before trblock.bytes is taken below, so the link is inside the written block:
            // 1350 + 58 = 1408.
            trblock.link_COMMENT = curchannelptr + trblock.size //place comment right after trigger block
            // "user placed markers" is 19 bytes, plus a NUL and a 4-byte header is 24, so the
            // pointer moves to 1432.
            curchannelptr += trblock.size + trblockcomment.size //move past the trigger block and its comment
            // Written at the current position, which is the end of the record data computed above.
            filestream.write(trblock.bytes + trblockcomment.bytes) //log all trigger data now

            channelptrs = filestream.channel.position()
            // The DG trigger link sits 12 bytes into the DG block: 288 + 12 = 300 in the example.
            filestream.channel.position((mHdBlock.link_DGBLOCK + mDgBlock.triggerLinkOffset).toLong()) //set position to right before triggerlink in this dg block
            filestream.write(mDgBlock.triggerLinkBytes) //overwrite previous null link to triggerblock, now it contains valid link
            filestream.channel.position(channelptrs) //restore channel to where we were before

            Log.d(TAG, "succesfully written ${this.mMarkerList.size} markers to datalog file")
        }

        // The HD comment link points past the records and the optional trigger block and its text.
        mHdBlock.link_COMMENT = curchannelptr //comment block is after all other data blocks
        curchannelptr += mFileComment.size

        // Appended at the current file position, matching curchannelptr.
        this.filestream.write(mFileComment.bytes)

        channelptrs = filestream.channel.position()
        // 64 + 8 = 72, the comment link field inside the HD block.
        filestream.channel.position((mIdBlock.size + mHdBlock.commentLinkOffset).toLong()) //set position to right before the comment link in the hd block
        filestream.write(mHdBlock.commentLinkBytes) //overwrite previous null link to file comment, now it contains valid link
        filestream.channel.position(channelptrs) //restore channel to where we were before

        Log.d(TAG, "succesfully written file comment to datalog file (${mFileComment.size} bytes)")
    }

    /**
     * Includes the time channel: three configured channels give 4, which is also how many values
     * LogRecord reads.
     */
    fun GetChannelCount(): Int
    {
        return this.mCgBlock.channellist.size
    }

    /* type definitions */
    enum class datatype_t(val value: Int)
    {
        /**
         * Written as the 2-byte signal data type of each channel block.
         */
        unsignedtype(0),
        signedtype(1),
        floattype(2),
        doubletype(3);
    }

    enum class datasize_t(val value: Int)
    {
        /**
         * The value is the bit width, used for nr_bits, the running bit offsets and the record
         * size.
         */
        integersize(32),
        shortsize(16),
        bytesize(8),
        onebitsize(1);
    }

    private enum class channeltype_t(val value: Int)
    {
        /**
         * Written as the 2-byte channel type; only the first channel built in init uses
         * timechannel.
         */
        valuechannel(0),
        timechannel(1);
    }

    enum class conversiontype_t(val value: Int)
    {
        /**
         * Written as the 2-byte conversion type; it also picks how many scaling parameters follow,
         * 2 for linear, 6 for rational and none for onetoone.
         */
        linear(0),
        rational(9),
        onetoone(65535);
    }

    /**
     * Plain holder read once by the MDFManager constructor; samplerate is only used for the
     * channel group comment text.
     */
    class timechannelconfig_t(name: String, description: String, unit: String, samplerate: Double = 0.0)
    {
        val name: String = name
        val description: String = description
        val unit: String = unit
        val samplerate: Double = samplerate
    }

    /**
     * Plain holder read once by the MDFManager constructor. min and max seed the scaling block,
     * where equal values give a range flag of 0; linear uses offset1 and gain1, rational uses all
     * six parameters.
     */
    class datachannelconfig_t(name: String,
                              displayname: String,
                              unit: String,
                              datatype: MDFManager.datatype_t,
                              datasize: MDFManager.datasize_t,
                              min: Double, max: Double,
                              conversion: MDFManager.conversiontype_t,
                              gain1: Double = 1.0,
                              offset1: Double = 0.0,
                              gain2: Double = 0.0,
                              offset2: Double = 1.0,
                              description: String,
                              comment: String)
    {
        val name: String = name
        val displayname: String = displayname
        val unit: String = unit
        val datatype : MDFManager.datatype_t = datatype
        val datasize : MDFManager.datasize_t= datasize
        val min : Double = min
        val max : Double = max
        val gain1 : Double = gain1
        val offset1 : Double = offset1
        val gain2 : Double = gain2
        val offset2 : Double = offset2
        val conversion : MDFManager.conversiontype_t = conversion
        val description: String = description
        val comment: String = comment
    }

    /* begin of class mBlocks */
    private class IDBLOCK
    {
        // Every field here is a constant, so the block is always 64 bytes and never needs
        // patching.
        private val file_identifier_len = 8 //len of the string "MDF     "
        private val file_identifier = "MDF     ".toByteArray() //"MDF     " as byte array
        private val format_identifier_len = 8 //len of the string "3.30    "
        private val format_identifier = "3.30    ".toByteArray() //"3.30    " as byte array
        private val prog_identifier_len = 8 //len of the string "ETuner4 "
        private val prog_identifier = "ETuner4 ".toByteArray() //"ETuner4 " as byte array
        private val endianess_len = 2 //0 = little endian
        private val endianess = 0
        private val FP_format_len = 2 //0 = IEEE float
        private val FP_format = 0
        private val mdf_version_len = 2 //on 330
        private val mdf_version = 330
        private val codepage_nr_len = 2 //0 = unknown codepage
        private val codepage_nr = 0
        private val reserved_len = 32 //filler
        val size = file_identifier_len+format_identifier_len+prog_identifier_len+endianess_len+FP_format_len+mdf_version_len+codepage_nr_len+reserved_len

        // Builds the block fresh on each call in a fixed order: three 8-byte identifiers, four
        // 2-byte little-endian numbers, then 32 reserved zeros.
        val bytes : ByteArray
            get()
            {
                var out = ByteArray(this.size)
                var bindex = 0;

                // Each identifier is copied into its 8-byte slot, with zero fill past the end of
                // its bytes.
                for(idx in 0..(file_identifier_len-1))
                {
                    if(idx < file_identifier.size) {
                        out[bindex] = file_identifier[idx]
                    }else{
                        out[bindex] = 0
                    }
                    bindex++
                }
                for(idx in 0..(format_identifier_len-1))
                {
                    if(idx < format_identifier.size) {
                        out[bindex] = format_identifier[idx]
                    }else{
                        out[bindex] = 0
                    }
                    bindex++
                }
                // The program identifier is exactly 8 bytes, so every slot is filled from it.
                for(idx in 0..(prog_identifier_len-1))
                {
                    if(idx < prog_identifier.size) {
                        out[bindex] = prog_identifier[idx]
                    }else{
                        out[bindex] = (" ").toByte()
                    }
                    bindex++
                }
                for (idx in 0..(endianess_len-1))
                {
                    out[bindex] = ((endianess shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for (idx in 0..(FP_format_len-1))
                {
                    out[bindex] = ((FP_format shr(idx*8))and(255)).toByte()
                    bindex++
                }
                // 330 is 1 × 256 + 74, so the version is written as the bytes 74, 1.
                for (idx in 0..(mdf_version_len-1))
                {
                    out[bindex] = ((mdf_version shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for (idx in 0..(codepage_nr_len-1))
                {
                    out[bindex] = ((codepage_nr shr(idx*8))and(255)).toByte()
                    bindex++
                }
                // The 32 reserved zeros bring the total to 64 bytes.
                for (idx in 0..(reserved_len-1))
                {
                    out[bindex] = 0
                    bindex++
                }
                return out
            }
    }

    /**
     * Always 208 bytes whatever the inputs: each string goes into a fixed-width slot, cut or
     * zero-padded as needed.
     */
    private class HDBLOCK(author: String, organisation: String, project: String, vehicle: String, date: String, time: String, timerid: String)
    {
        private val blocktype_identifier_len = 2 //len of the string "HD"
        private val blocktype_identifier = "HD".toByteArray() //"HD" as byte array
        private val block_size_len = 2
        private val link_DGBLOCK_len = 4
        /**
         * Set by the MDFManager constructor; link_COMMENT below is only filled in by
         * StopDataLogging.
         */
        var link_DGBLOCK = 0 //updated dynamically
        private val link_COMMENT_len = 4
        var link_COMMENT = 0 //updated dynamically
        private val link_PRBLOCK_len = 4
        var link_PRBLOCK = 0 //updated dynamically
        private val nr_datagroups_len = 2
        /**
         * One data group, matching the single DGBLOCK MDFManager writes.
         */
        private val nr_datagroups = 1
        private val file_date_len = 10 // string len of "2017-12-31"
        /**
         * Copied into 10 bytes with no NUL added; shorter dates are zero-padded and longer ones
         * cut.
         */
        private val file_date = date.toByteArray()
        private val file_time_len = 8 // string len of "14:59:59"
        private val file_time = time.toByteArray()
        private val author_name_len = 32
        /**
         * A NUL is appended, so names up to 31 bytes end zero-terminated while longer ones are cut
         * at 32 bytes; the same holds for organisation, project, vehicle and timer id.
         */
        private val author_name = (author+"\u0000").toByteArray()
        private val organisation_name_len = 32
        private val organisation_name = (organisation+"\u0000").toByteArray()
        private val project_name_len = 32
        private val project_name = (project+"\u0000").toByteArray()
        private val vehicle_info_len = 32
        private val vehicle_info = (vehicle+"\u0000").toByteArray()
        private val timestamp_len = 8 //nanoseconds
        /**
         * Timestamp, UTC offset and time quality class are always written as zeros.
         */
        private val timestamp = 0L
        private val UTC_offset_len = 2
        private val UTC_offset = 0
        private val time_quality_class_len = 2
        private val time_quality_class = 0
        private val timer_identification_len = 32
        private val timer_identification = (timerid+"\u0000").toByteArray()
        /**
         * The widths sum to 208.
         */
        private val block_size = blocktype_identifier_len+block_size_len+link_DGBLOCK_len+link_COMMENT_len+link_PRBLOCK_len+nr_datagroups_len+file_date_len+file_time_len+author_name_len+organisation_name_len+project_name_len+vehicle_info_len+timestamp_len+UTC_offset_len+time_quality_class_len+timer_identification_len

        val size : Int
            get() = block_size

        /**
         * Two bytes of id, two of size and four of DG link: the comment link starts 8 bytes into
         * the block.
         */
        val commentLinkOffset : Int
            get() = (blocktype_identifier_len+block_size_len+link_DGBLOCK_len)

        /**
         * The current link_COMMENT as 4 little-endian bytes, for patching at offset 64 + 8 without
         * rewriting the whole block.
         */
        val commentLinkBytes : ByteArray
            get()
            {
                var out = ByteArray(link_COMMENT_len)
                var bindex = 0;
                for(idx in 0..(link_COMMENT_len-1))
                {
                    out[bindex] = ((this.link_COMMENT shr(idx*8))and(255)).toByte()
                    bindex++
                }
                return out
            }

        /**
         * Field order is id, size, DG, comment and PR links, group count, date, time, four names,
         * timestamp, UTC offset, time quality, timer id.
         */
        val bytes : ByteArray
            get()
            {
                var out = ByteArray(this.size)
                var bindex = 0;

                for(idx in 0..(blocktype_identifier_len-1))
                {
                    out[bindex] = blocktype_identifier[idx]
                    bindex++
                }
                for(idx in 0..(block_size_len-1))
                {
                    // Each number is written low byte first: a size of 208 gives 0xD0, 0x00.
                    out[bindex] = ((this.block_size shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(link_DGBLOCK_len-1))
                {
                    out[bindex] = ((this.link_DGBLOCK shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(link_COMMENT_len-1))
                {
                    out[bindex] = ((this.link_COMMENT shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(link_PRBLOCK_len-1))
                {
                    out[bindex] = ((this.link_PRBLOCK shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(nr_datagroups_len-1))
                {
                    out[bindex] = ((this.nr_datagroups shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(file_date_len-1))
                {
                    if(idx < this.file_date.size) {
                        out[bindex] = file_date[idx]
                    }else{
                        out[bindex] = 0
                    }
                    bindex++
                }
                for(idx in 0..(file_time_len-1))
                {
                    if(idx < this.file_time.size) {
                        out[bindex] = file_time[idx]
                    }else{
                        out[bindex] = 0
                    }
                    bindex++
                }
                for(idx in 0..(author_name_len-1))
                {
                    if(idx < this.author_name.size) {
                        out[bindex] = author_name[idx]
                    }else{
                        out[bindex] = 0
                    }
                    bindex++
                }
                for(idx in 0..(organisation_name_len-1))
                {
                    if(idx < this.organisation_name.size) {
                        out[bindex] = organisation_name[idx]
                    }else{
                        out[bindex] = 0
                    }
                    bindex++
                }
                for(idx in 0..(project_name_len-1))
                {
                    if(idx < this.project_name.size) {
                        out[bindex] = project_name[idx]
                    }else{
                        out[bindex] = 0
                    }
                    bindex++
                }
                for(idx in 0..(vehicle_info_len-1))
                {
                    if(idx < this.vehicle_info.size) {
                        out[bindex] = vehicle_info[idx]
                    }else{
                        out[bindex] = 0
                    }
                    bindex++
                }
                for(idx in 0..(timestamp_len-1))
                {
                    // The timestamp is a Long, so shift and mask stay in Long before the cut to a
                    // byte.
                    out[bindex] = ((this.timestamp shr(idx*8))and(255L)).toByte()
                    bindex++
                }
                for(idx in 0..(UTC_offset_len-1))
                {
                    out[bindex] = ((this.UTC_offset shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(time_quality_class_len-1))
                {
                    out[bindex] = ((this.time_quality_class shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(timer_identification_len-1))
                {
                    if(idx < this.timer_identification.size) {
                        out[bindex] = timer_identification[idx]
                    }else{
                        out[bindex] = 0
                    }
                    bindex++
                }
                return out
            }

    }

    /**
     * Always 28 bytes; it records where the channel group, the trigger block and the record data
     * start.
     */
    private class DGBLOCK
    {
        private val blocktype_identifier_len = 2 //len of the string "DG"
        private val blocktype_identifier = "DG".toByteArray() //"DG" as byte array
        private val block_size_len = 2
        private val link_DGBLOCK_len = 4
        // Stays 0 because only one data group is written.
        var link_DGBLOCK = 0 //updated dynamically
        private val link_CGBLOCK_len = 4
        var link_CGBLOCK = 0 //updated dynamically
        private val link_TRBLOCK_len = 4
        // Stays 0 unless StopDataLogging has markers to write.
        var link_TRBLOCK = 0 //updated dynamically
        private val link_datablock_len = 4
        // Set in MDFManager init to the byte right after the last channel comment.
        var link_datablock = 0 //updated dynamically
        private val nr_channelgroups_len = 2
        private val nr_channelgroups = 1
        private val nr_recordids_len = 2
        // Zero record ids means each record carries no id byte, so the data area is exactly
        // nr_records × recordSize bytes, which StopDataLogging relies on.
        private val nr_recordids = 0
        private val reserved_len = 4
        private val block_size = blocktype_identifier_len+block_size_len+link_DGBLOCK_len+link_CGBLOCK_len+link_TRBLOCK_len+link_datablock_len+nr_channelgroups_len+nr_recordids_len+reserved_len

        val size : Int
            get() = block_size

        // 2 + 2 + 4 + 4 = 12 bytes into the block.
        val triggerLinkOffset : Int
            get() = (blocktype_identifier_len+block_size_len+link_DGBLOCK_len+link_CGBLOCK_len)

        // The current link_TRBLOCK as 4 little-endian bytes, patched at link_DGBLOCK + 12.
        val triggerLinkBytes : ByteArray
            get()
            {
                val out = ByteArray(link_TRBLOCK_len)
                var bindex = 0;
                for(idx in 0..(link_TRBLOCK_len-1))
                {
                    out[bindex] = ((this.link_TRBLOCK shr(idx*8))and(255)).toByte()
                    bindex++
                }
                return out
            }

        val bytes : ByteArray
            get()
            {
                val out = ByteArray(this.size)
                var bindex = 0;
                for(idx in 0..(blocktype_identifier_len-1))
                {
                    out[bindex] = blocktype_identifier[idx]
                    bindex++
                }
                for(idx in 0..(block_size_len-1))
                {
                    out[bindex] = ((this.block_size shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(link_DGBLOCK_len-1))
                {
                    out[bindex] = ((this.link_DGBLOCK shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(link_CGBLOCK_len-1))
                {
                    out[bindex] = ((this.link_CGBLOCK shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(link_TRBLOCK_len-1))
                {
                    out[bindex] = ((this.link_TRBLOCK shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(link_datablock_len-1))
                {
                    out[bindex] = ((this.link_datablock shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(nr_channelgroups_len-1))
                {
                    out[bindex] = ((this.nr_channelgroups shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(nr_recordids_len-1))
                {
                    out[bindex] = ((this.nr_recordids shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(reserved_len-1))
                {
                    out[bindex] = 0
                    bindex++
                }
                return out
            }
    }

    /**
     * Always 30 bytes; it holds the channel and scaling lists and derives the record size from the
     * channel widths.
     */
    private class CGBLOCK(channels: Array<CNBLOCK>, scalings: Array<CCBLOCK>)
    {
        private val blocktype_identifier_len = 2 //len of the string "CG"
        private val blocktype_identifier = "CG".toByteArray() //"CG" as byte array
        private val block_size_len = 2
        private var link_CGBLOCK_len = 4
        /**
         * Next-group and sample-reduction links stay 0: there is only one channel group.
         */
        private var link_CGBLOCK = 0
        private var link_CNBLOCK_len = 4
        var link_CNBLOCK = 0 //updated dynamically
        private var link_COMMENT_len = 4
        var link_COMMENT = 0 //updated dynamically
        private var link_SRBLOCK_len = 4
        private var link_SRBLOCK = 0
        private var record_id_len = 2
        private var record_id = 0
        private var nr_channels_len = 2
        /**
         * Counts every channel block including the time channel.
         */
        private var nr_channels = channels.size
        private var record_size_len = 2
        private var record_size = 0
        private var nr_records_len = 4
        /**
         * Incremented by LogRecord and written as 4 bytes both in the full block and through
         * recordNrBytes.
         */
        var nr_records = 0
        private val block_size = blocktype_identifier_len+block_size_len+link_CGBLOCK_len+link_CNBLOCK_len+link_COMMENT_len+link_SRBLOCK_len+record_id_len+nr_channels_len+record_size_len+nr_records_len

        val size : Int
            get() = block_size

        /**
         * 22 bytes in: the SR link is left out of the sum because the block writes it after the
         * record count.
         */
        val recordNrOffset : Int
            get() = (blocktype_identifier_len+block_size_len+link_CGBLOCK_len+link_CNBLOCK_len+link_COMMENT_len+record_id_len+nr_channels_len+record_size_len)

        val recordNrBytes : ByteArray
            get()
            {
                val out = ByteArray(nr_records_len)
                var bindex = 0;
                for(idx in 0..(nr_records_len-1))
                {
                    out[bindex] = ((this.nr_records shr(idx*8))and(255)).toByte()
                    bindex++
                }
                return out
            }

        /**
         * These are the arrays passed in, not copies, so links MDFManager sets on their elements
         * show up when the blocks are serialized.
         */
        val channellist = channels
        val scalinglist = scalings

        val recordSize : Int
            get() = this.record_size

        /**
         * Field order is id, size, next-group, CN and comment links, record id, channel count,
         * record size, record count, then the SR link last.
         */
        val bytes : ByteArray
            get()
            {
                val out = ByteArray(this.size)
                var bindex = 0;
                for(idx in 0..(blocktype_identifier_len-1))
                {
                    out[bindex] = blocktype_identifier[idx]
                    bindex++
                }
                for(idx in 0..(block_size_len-1))
                {
                    out[bindex] = ((this.block_size shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(link_CGBLOCK_len-1))
                {
                    out[bindex] = ((this.link_CGBLOCK shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(link_CNBLOCK_len-1))
                {
                    out[bindex] = ((this.link_CNBLOCK shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(link_COMMENT_len-1))
                {
                    out[bindex] = ((this.link_COMMENT shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(record_id_len-1))
                {
                    out[bindex] = ((this.record_id shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(nr_channels_len-1))
                {
                    out[bindex] = ((this.nr_channels shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(record_size_len-1))
                {
                    out[bindex] = ((this.record_size shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(nr_records_len-1))
                {
                    out[bindex] = ((this.nr_records shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(link_SRBLOCK_len-1))
                {
                    out[bindex] = ((this.link_SRBLOCK shr(idx*8))and(255)).toByte()
                    bindex++
                }
                return out
            }

        /**
         * Must stay below the channellist declaration: Kotlin runs initializers in source order
         * and rejects use of a property before it is initialized.
         */
        init
        {
            //count total channel bits in channellist to deduce record size
            var totalbits = 0
            for(channel in channellist)
            {
                totalbits += channel.channelSize.value
            }
            // Rounds up to whole bytes: 49 bits give 7 bytes and 40 bits give 5; the 2-byte field
            // caps the record at 65535 bytes.
            record_size = (totalbits+7)/8 //convert bits to bytes (rounded up)
        }
    }

    /**
     * Always 228 bytes; MDFManager fills its CN, CC and TX links before the block is written.
     */
    private class CNBLOCK(name: String, description: String, datasize: MDFManager.datasize_t, groupoffset: Int, datatype: MDFManager.datatype_t, channeltype: MDFManager.channeltype_t = MDFManager.channeltype_t.valuechannel, samplerate: Double = 0.0)
    {
        private val blocktype_identifier_len = 2 //len of the string "CN"
        private val blocktype_identifier = "CN".toByteArray() //"CN" as byte array
        private val block_size_len = 2
        private var link_CNBLOCK_len = 4
        /**
         * Next-channel link, 0 on the last channel to end the chain.
         */
        var link_CNBLOCK = 0 //updated dunamically
        private var link_CCBLOCK_len = 4
        var link_CCBLOCK = 0 //updated dunamically
        private var link_CEBLOCK_len = 4
        private var link_CEBLOCK = 0
        private var link_CDBLOCK_len = 4
        private var link_CDBLOCK = 0
        private var link_TXBLOCK_channelcomment_len = 4
        var link_TXBLOCK_channelcomment = 0 //updated dunamically
        private var link_TXBLOCK_long_signalname_len = 4
        private var link_TXBLOCK_long_signalname = 0
        private var link_TXBLOCK_displayname_len = 4
        var link_TXBLOCK_displayname = 0 //updated dunamically
        private var channel_type_len = 2
        private var channel_type = channeltype
        private var short_signalname_len = 32
        /**
         * NUL appended and fitted into 32 bytes, so names over 31 bytes lose the terminator.
         */
        private var short_signalname = (name+"\u0000").toByteArray()
        private var signal_description_len = 128
        /**
         * Same rule with a 128-byte slot.
         */
        private var signal_description = (description +"\u0000").toByteArray()
        private var start_offset_bits_len = 2
        /**
         * The whole position of the channel inside a record; the 2-byte field allows offsets up to
         * 65535 bits.
         */
        private var start_offset_bits = groupoffset
        private var supportedsize = datasize
        private var nr_bits_len = 2
        /**
         * The when covers every enum entry, so nr_bits always equals datasize.value.
         */
        private var nr_bits = when(supportedsize)
        {
            datasize_t.integersize -> 32
            datasize_t.shortsize -> 16
            datasize_t.bytesize -> 8
            datasize_t.onebitsize -> 1
        }
        private var signal_data_type_len = 2
        private var signal_data_type = datatype
        private var range_valid_flag_len = 2
        private var range_valid_flag = 0 //always 0
        private var min_signal_value_len = 8
        /**
         * Both stay 0.0 with a 0 range flag; the physical range is kept in the scaling block
         * instead.
         */
        private var min_signal_value = 0.0
        private var max_signal_value_len = 8
        private var max_signal_value = 0.0
        private var sampling_rate_len = 8
        /**
         * 0.0 for every block MDFManager builds, since it never passes a samplerate.
         */
        private var sampling_rate = samplerate
        private var start_offset_bytes_len = 2
        /**
         * Always 0; start_offset_bits alone places the value.
         */
        private var start_offset_bytes = 0
        private val block_size = blocktype_identifier_len+block_size_len+link_CNBLOCK_len+link_CCBLOCK_len+link_CEBLOCK_len+link_CDBLOCK_len+link_TXBLOCK_channelcomment_len+link_TXBLOCK_long_signalname_len+link_TXBLOCK_displayname_len+channel_type_len+short_signalname_len+signal_description_len+start_offset_bits_len+nr_bits_len+signal_data_type_len+range_valid_flag_len+min_signal_value_len+max_signal_value_len+sampling_rate_len+start_offset_bytes_len

        val size : Int
            get() = block_size

        val channelSize : MDFManager.datasize_t
            get() = supportedsize

        val channelOffset : Int
            get() = start_offset_bits

        val bytes : ByteArray
            get()
            {
                val out = ByteArray(this.size)
                // One 8-byte scratch buffer serves every double: putDouble at index 0 overwrites
                // all 8 bytes and array() returns that same 8-byte array, so the index check
                // always passes for the 8-byte fields.
                val buf = ByteBuffer.allocate(8)
                buf.order (java.nio.ByteOrder.LITTLE_ENDIAN)

                var bindex = 0;
                for(idx in 0..(blocktype_identifier_len-1))
                {
                    out[bindex] = blocktype_identifier[idx]
                    bindex++
                }
                for(idx in 0..(block_size_len-1))
                {
                    out[bindex] = ((this.block_size shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(link_CNBLOCK_len-1))
                {
                    out[bindex] = ((this.link_CNBLOCK shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(link_CCBLOCK_len-1))
                {
                    out[bindex] = ((this.link_CCBLOCK shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(link_CEBLOCK_len-1))
                {
                    out[bindex] = ((this.link_CEBLOCK shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(link_CDBLOCK_len-1))
                {
                    out[bindex] = ((this.link_CDBLOCK shr(idx*8))and(255)).toByte()
                    bindex++
                }
                // The comment link is written right after the CD link, while the long-name and
                // display-name links come near the end of the block.
                for(idx in 0..(link_TXBLOCK_channelcomment_len-1))
                {
                    out[bindex] = ((this.link_TXBLOCK_channelcomment shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(channel_type_len-1))
                {
                    out[bindex] = ((this.channel_type.value shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(short_signalname_len-1))
                {
                    if(idx < this.short_signalname.size) {
                        out[bindex] = short_signalname[idx]
                    }else{
                        out[bindex] = 0
                    }
                    bindex++
                }
                for(idx in 0..(signal_description_len-1))
                {
                    if(idx < this.signal_description.size) {
                        out[bindex] = signal_description[idx]
                    }else{
                        out[bindex] = 0
                    }
                    bindex++
                }
                for(idx in 0..(start_offset_bits_len-1))
                {
                    out[bindex] = ((this.start_offset_bits shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(nr_bits_len-1))
                {
                    out[bindex] = ((this.nr_bits shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(signal_data_type_len-1))
                {
                    out[bindex] = ((this.signal_data_type.value shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(range_valid_flag_len-1))
                {
                    out[bindex] = ((this.range_valid_flag shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(min_signal_value_len-1))
                {
                    if(idx < buf.putDouble(0,this.min_signal_value).array().size) {
                        out[bindex] = buf.putDouble(0,this.min_signal_value).array()[idx]
                    }else{
                        out[bindex] = 0
                    }
                    bindex++
                }
                for(idx in 0..(max_signal_value_len-1))
                {
                    if(idx < buf.putDouble(0,this.max_signal_value).array().size) {
                        out[bindex] = buf.putDouble(0,this.max_signal_value).array()[idx]
                    }else{
                        out[bindex] = 0
                    }

                    bindex++
                }
                for(idx in 0..(sampling_rate_len-1))
                {
                    if(idx < buf.putDouble(0,this.sampling_rate).array().size) {
                        out[bindex] = buf.putDouble(0,this.sampling_rate).array()[idx]
                    }else{
                        out[bindex] = 0
                    }
                    bindex++
                }
                // The long-signal-name link stays 0; the display-name link and the byte offset
                // follow it to finish the block.
                for(idx in 0..(link_TXBLOCK_long_signalname_len-1))
                {
                    out[bindex] = ((this.link_TXBLOCK_long_signalname shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(link_TXBLOCK_displayname_len-1))
                {
                    out[bindex] = ((this.link_TXBLOCK_displayname shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(start_offset_bytes_len-1))
                {
                    out[bindex] = ((this.start_offset_bytes shr(idx*8))and(255)).toByte()
                    bindex++
                }
                return out
            }

    }

    /**
     * 46 bytes plus 8 per parameter; min and max can be rewritten later through minMaxOffset and
     * minMaxBytes.
     */
    private class CCBLOCK(unit: String, min: Double, max: Double, conversion: MDFManager.conversiontype_t = MDFManager.conversiontype_t.onetoone, exp1: Double = 0.0, gain1: Double = 1.0, offset1: Double = 0.0, exp2: Double = 0.0, gain2: Double = 0.0, offset2: Double = 1.0)
    {
        private val blocktype_identifier_len = 2 //len of the string "CC"
        private val blocktype_identifier = "CC".toByteArray() //"CC" as byte array
        private val block_size_len = 2
        private val range_valid_flag_len = 2
        /**
         * Fixed when constructed: equal min and max give 0, anything else gives 1, and later
         * updates to min and max do not change it.
         */
        private val range_valid_flag = if(min == max) 0 else 1
        private val min_phy_signal_len = 8
        var min_phy_signal = min //updated in StopDataLogging()
        private val max_phy_signal_len = 8
        var max_phy_signal = max //updated in StopDataLogging()
        private val signal_unit_len = 20
        /**
         * NUL appended and fitted into 20 bytes.
         */
        private val signal_unit = (unit+"\u0000").toByteArray()
        private val conversion_type_len = 2
        private val conversion_type = conversion
        private val parameters_len = 2
        /**
         * onetoone gives 0 parameters, linear 2, and every other type 6.
         */
        private val parameters = if(conversion == conversiontype_t.onetoone) 0 else if(conversion == conversiontype_t.linear) 2 else 6
        private val parameters_size = 8
        /**
         * 46 bytes for onetoone, 62 for linear, 94 for rational.
         */
        private val block_size = blocktype_identifier_len+block_size_len+range_valid_flag_len+min_phy_signal_len+max_phy_signal_len+signal_unit_len+conversion_type_len+parameters_len+(parameters*parameters_size)
        private var cc_exp1 = exp1
        private var cc_gain1 = gain1
        private var cc_offset1 = offset1
        private var cc_exp2 = exp2
        private var cc_gain2 = gain2
        private var cc_offset2 = offset2

        val size : Int
            get() = block_size

        /**
         * Two bytes of id, two of size and two of range flag: the min/max pair starts 6 bytes in.
         */
        val minMaxOffset : Int
            get() = (blocktype_identifier_len+block_size_len+range_valid_flag_len)

        /**
         * 16 bytes, min first then max, each a little-endian double.
         */
        val minMaxBytes : ByteArray
            get()
            {
                val out = ByteArray(max_phy_signal_len+min_phy_signal_len)
                val buf = ByteBuffer.allocate(8)
                buf.order (java.nio.ByteOrder.LITTLE_ENDIAN)

                var bindex = 0;
                for(idx in 0..(min_phy_signal_len-1))
                {
                    if(idx < buf.putDouble(0,this.min_phy_signal).array().size) {
                        out[bindex] = buf.putDouble(0,this.min_phy_signal).array()[idx]
                    }else{
                        out[bindex] = 0
                    }
                    bindex++
                }
                for(idx in 0..(max_phy_signal_len-1))
                {
                    if(idx < buf.putDouble(0,this.max_phy_signal).array().size) {
                        out[bindex] = buf.putDouble(0,this.max_phy_signal).array()[idx]
                    }else{
                        out[bindex] = 0
                    }

                    bindex++
                }
                return out
            }

        val bytes : ByteArray
            get()
            {
                val out = ByteArray(this.size)
                val buf = ByteBuffer.allocate(8)
                buf.order (java.nio.ByteOrder.LITTLE_ENDIAN)

                var bindex = 0;
                for(idx in 0..(blocktype_identifier_len-1))
                {
                    out[bindex] = blocktype_identifier[idx]
                    bindex++
                }
                for(idx in 0..(block_size_len-1))
                {
                    out[bindex] = ((this.block_size shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(range_valid_flag_len-1))
                {
                    out[bindex] = ((this.range_valid_flag shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(min_phy_signal_len-1))
                {
                    if(idx < buf.putDouble(0,this.min_phy_signal).array().size) {
                        out[bindex] = buf.putDouble(0,this.min_phy_signal).array()[idx]
                    }else{
                        out[bindex] = 0
                    }
                    bindex++
                }
                for(idx in 0..(max_phy_signal_len-1))
                {
                    if(idx < buf.putDouble(0,this.max_phy_signal).array().size) {
                        out[bindex] = buf.putDouble(0,this.max_phy_signal).array()[idx]
                    }else{
                        out[bindex] = 0
                    }

                    bindex++
                }
                for(idx in 0..(signal_unit_len-1))
                {
                    if(idx < this.signal_unit.size) {
                        out[bindex] = signal_unit[idx]
                    }else{
                        out[bindex] = 0
                    }
                    bindex++
                }
                for(idx in 0..(conversion_type_len-1))
                {
                    out[bindex] = ((this.conversion_type.value shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(parameters_len-1))
                {
                    out[bindex] = ((this.parameters shr(idx*8))and(255)).toByte()
                    bindex++
                }
                // Linear writes offset1 then gain1; for onetoone nothing follows the parameter
                // count, matching block_size.
                if(this.conversion_type == conversiontype_t.linear) //log the scalings of this ccblock only if there are actually scaling factors to write
                {
                    for(idx in 0..(parameters_size-1))
                    {
                        if(idx < buf.putDouble(0,this.cc_offset1).array().size) {
                            out[bindex] = buf.putDouble(0,this.cc_offset1).array()[idx]
                        }else{
                            out[bindex] = 0
                        }
                        bindex++
                    }
                    for(idx in 0..(parameters_size-1))
                    {
                        if(idx < buf.putDouble(0,this.cc_gain1).array().size) {
                            out[bindex] = buf.putDouble(0,this.cc_gain1).array()[idx]
                        }else{
                            out[bindex] = 0
                        }
                        bindex++
                    }
                }
                else if(this.conversion_type == conversiontype_t.rational) //log ALL scalings of this ccblock's parameters even if they are 0
                {
                    // Rational writes all six parameters in the order exp1, gain1, offset1, exp2,
                    // gain2, offset2, zeros included.
                    for(idx in 0..(parameters_size-1))
                    {
                        if(idx < buf.putDouble(0,this.cc_exp1).array().size) {
                            out[bindex] = buf.putDouble(0,this.cc_exp1).array()[idx]
                        }else{
                            out[bindex] = 0
                        }
                        bindex++
                    }
                    for(idx in 0..(parameters_size-1))
                    {
                        if(idx < buf.putDouble(0,this.cc_gain1).array().size) {
                            out[bindex] = buf.putDouble(0,this.cc_gain1).array()[idx]
                        }else{
                            out[bindex] = 0
                        }
                        bindex++
                    }
                    for(idx in 0..(parameters_size-1))
                    {
                        if(idx < buf.putDouble(0,this.cc_offset1).array().size) {
                            out[bindex] = buf.putDouble(0,this.cc_offset1).array()[idx]
                        }else{
                            out[bindex] = 0
                        }
                        bindex++
                    }

                    for(idx in 0..(parameters_size-1))
                    {
                        if(idx < buf.putDouble(0,this.cc_exp2).array().size) {
                            out[bindex] = buf.putDouble(0,this.cc_exp2).array()[idx]
                        }else{
                            out[bindex] = 0
                        }
                        bindex++
                    }
                    for(idx in 0..(parameters_size-1))
                    {
                        if(idx < buf.putDouble(0,this.cc_gain2).array().size) {
                            out[bindex] = buf.putDouble(0,this.cc_gain2).array()[idx]
                        }else{
                            out[bindex] = 0
                        }
                        bindex++
                    }
                    for(idx in 0..(parameters_size-1))
                    {
                        if(idx < buf.putDouble(0,this.cc_offset2).array().size) {
                            out[bindex] = buf.putDouble(0,this.cc_offset2).array()[idx]
                        }else{
                            out[bindex] = 0
                        }
                        bindex++
                    }
                }
                return out
            }
    }

    /**
     * A 4-byte header followed by the text and a NUL.
     */
    private class TXBLOCK(text: String)
    {
        private val blocktype_identifier_len = 2 //len of the string "TX"
        private val blocktype_identifier = "TX".toByteArray() //"TX" as byte array
        private val block_size_len = 2
        /**
         * The trailing NUL is counted in the size, so "abc" makes an 8-byte block.
         */
        private val comment = (text+"\u0000").toByteArray()
        private val block_size = comment.size + blocktype_identifier_len + block_size_len

        val size : Int
            get() = block_size

        val bytes : ByteArray
            get()
            {
                val out = ByteArray(this.size)

                var bindex = 0;
                for(idx in 0..(blocktype_identifier_len-1))
                {
                    out[bindex] = blocktype_identifier[idx]
                    bindex++
                }
                for(idx in 0..(block_size_len-1))
                {
                    // The 2-byte size field keeps only the low 16 bits of block_size.
                    out[bindex] = ((this.block_size shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in comment.indices)
                {
                    out[bindex] = comment[idx]
                    bindex++
                }
                return out
            }
    }

    /**
     * A 4-byte header followed by the text wrapped in tags, with no NUL.
     */
    private class PRBLOCK(text: String)
    {
        private val blocktype_identifier_len = 2 //len of the string "PR"
        private val blocktype_identifier = "PR".toByteArray() //"PR" as byte array
        private val block_size_len = 2
        /**
         * "abc" becomes "<TX>abc</TX>", 12 bytes, giving a 16-byte block.
         */
        private var comment = ("<TX>"+text+"</TX>").toByteArray()
        private val block_size = comment.size + blocktype_identifier_len + block_size_len

        val size : Int
            get() = block_size

        val bytes : ByteArray
            get()
            {
                val out = ByteArray(this.size)

                var bindex = 0;
                for(idx in 0..(blocktype_identifier_len-1))
                {
                    out[bindex] = blocktype_identifier[idx]
                    bindex++
                }
                for(idx in 0..(block_size_len-1))
                {
                    out[bindex] = ((this.block_size shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in comment.indices)
                {
                    out[bindex] = comment[idx]
                    bindex++
                }
                return out
            }
    }

    /**
     * Holds all markers in one block; its comment link must be set before bytes is read.
     */
    private class TRBLOCK(triggers: Array<MDFManager.TRBLOCK.trigger_t>)
    {
        private val blocktype_identifier_len = 2
        private val blocktype_identifier = "TR".toByteArray()
        private val block_size_len = 2
        private val link_COMMENT_len = 4
        var link_COMMENT = 0 //updated dynamically
        private val nr_triggerevents_len = 2
        private val nr_triggerevents = triggers.size
        private val triggerevent_len = 8
        private val triggerevents : Array<MDFManager.TRBLOCK.trigger_t> = triggers
        /**
         * Ten header bytes plus three 8-byte doubles per trigger: 10 + 24n.
         */
        private val block_size = blocktype_identifier_len + block_size_len + link_COMMENT_len + nr_triggerevents_len + (nr_triggerevents * triggerevent_len * 3)

        val size : Int
            get() = block_size

        val bytes : ByteArray
            get()
            {
                val out = ByteArray(this.size)
                val buf = ByteBuffer.allocate(8)
                buf.order (java.nio.ByteOrder.LITTLE_ENDIAN)

                var bindex = 0;
                for(idx in 0..(blocktype_identifier_len-1))
                {
                    out[bindex] = blocktype_identifier[idx]
                    bindex++
                }
                for(idx in 0..(block_size_len-1))
                {
                    out[bindex] = ((this.block_size shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(link_COMMENT_len-1))
                {
                    out[bindex] = ((this.link_COMMENT shr(idx*8))and(255)).toByte()
                    bindex++
                }
                for(idx in 0..(nr_triggerevents_len-1))
                {
                    out[bindex] = ((this.nr_triggerevents shr(idx*8))and(255)).toByte()
                    bindex++
                }
                // Each trigger is written as time, pre-trigger time, post-trigger time, all
                // little-endian doubles.
                for(trigger in 0..(nr_triggerevents-1))
                {
                    for(idx in 0..(triggerevent_len-1))
                    {
                        if(idx < buf.putDouble(0,this.triggerevents[trigger].triggertime).array().size) {
                            out[bindex] = buf.putDouble(0,this.triggerevents[trigger].triggertime).array()[idx]
                        }else{
                            out[bindex] = 0
                        }
                        bindex++
                    }
                    for(idx in 0..(triggerevent_len-1))
                    {
                        if(idx < buf.putDouble(0,this.triggerevents[trigger].pretriggertime).array().size) {
                            out[bindex] = buf.putDouble(0,this.triggerevents[trigger].pretriggertime).array()[idx]
                        }else{
                            out[bindex] = 0
                        }
                        bindex++
                    }
                    for(idx in 0..(triggerevent_len-1))
                    {
                        if(idx < buf.putDouble(0,this.triggerevents[trigger].posttriggertime).array().size) {
                            out[bindex] = buf.putDouble(0,this.triggerevents[trigger].posttriggertime).array()[idx]
                        }else{
                            out[bindex] = 0
                        }
                        bindex++
                    }
                }
                return out
            }

            /**
             * Pre and post times default to 0.0; MDFManager only sets the trigger time from each
             * marker.
             */
            class trigger_t(time: Double, pretime: Double = 0.0, posttime: Double = 0.0)
            {
                val triggertime : Double = time
                val pretriggertime : Double = pretime
                val posttriggertime : Double = posttime
            }
    }
}
