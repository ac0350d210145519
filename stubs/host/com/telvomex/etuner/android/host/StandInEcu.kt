/*
 * Stand-in for the ProFlo4 ECU, a device that can't be had here. It is not the real ECU's firmware:
 * it holds its own memory (calibration map, learn table, modifiers, firmware in boot mode) and speaks
 * the serial protocol that the app's code agrees on, over the SPP socket that the app opens:
 *   0x23                               live data request   -> 21 3A 41 <64 bytes, page 1> CHK
 *   3A LEN A0..A3 D0..Dn-1 CHK         memory write        -> 21 (15 on a bad checksum or while nacks > 0)
 *   3A 0B 98 F7 FF FF a0..a3 N 00 CHK  memory read         -> 21 3A (N+1) <N bytes> CHK
 *   2D 05 A0..A3 CHK                   command (reset ...) -> 21
 * Addresses are little-endian; CHK is the 8-bit sum of LEN and the bytes after it. Its live data is
 * computed from its state (idle target, spark, warm-up over time), so it changes as time goes on.
 */
package com.telvomex.etuner.android.host

import java.io.InputStream
import java.io.OutputStream
import kotlin.math.sin

class StandInEcu(val name: String = "PF4 STANDIN", val address: String = "00:11:22:33:44:55") {

    companion object {
        const val MAP_ADDRESS = 0x00301040L
        const val MAP_SIZE = 10630
        const val LEARN_ADDRESS = 0x40015020L
        const val LEARN_SIZE = 0x708
        const val MODIFIERS_ADDRESS = 0x40015694L
        const val MODIFIERS_SIZE = 100
        const val FIRMWARE_SIZE = 0x8FE00
        const val READ_REQUEST = 0xFFFFF798L
        const val BOOT_MODE = 0xFFFFF7A2L
        const val RESET_ECU = 0xFFFFF72DL
        const val RESET_SELF_LEARN = 0xFFFFF72CL
        const val RESET_MODIFIERS = 0xFFFFF72BL
        const val RESET_BT_CONFIG = 0xFFFFF72FL
        const val ACK = 0x21
        const val NACK = 0x15
        const val LINK_MILLIS = 10L
    }

    val map = ByteArray(MAP_SIZE)
    val learn = ByteArray(LEARN_SIZE)
    val modifiers = ByteArray(MODIFIERS_SIZE)
    val firmware = ByteArray(FIRMWARE_SIZE)
    var bootMode = false
        private set
    var firmwareVersion = 68
    var serial = 4711
    /** Diagnostic nibbles per output (ignition 1-4, injectors 1-8): true reports an error. */
    val faultyInjectors = BooleanArray(8)
    /** False: ignition on with the engine stopped, so the live data reports 0 rpm. */
    @Volatile var engineRunning = true
    /** Its Bluetooth chip speaks Low Energy too, as it does once its configuration is reset. */
    @Volatile var dualMode = false
    /** Commands received (addresses of 2D frames), newest last. */
    val commands = mutableListOf<Long>()
    /** The next so many frames are refused with a NACK, as frames garbled on the link are. */
    @Volatile var nacks = 0

    private val startMillis = System.currentTimeMillis()

    init {
        setMapName("STAND-IN BASE MAP")
        resetModifiers()
        for (i in learn.indices) learn[i] = 128.toByte()
    }

    fun setMapName(mapName: String) {
        val padded = mapName.padEnd(32, ' ').take(32).toByteArray(Charsets.US_ASCII)
        padded.copyInto(map, 0)
    }

    fun mapName(): String = String(map, 0, 32, Charsets.US_ASCII).trimEnd()

    /** The ECU's factory modifiers, big-endian as the app reads them. */
    fun resetModifiers() {
        modifiers.fill(0)
        word(0, 6000)                                   // rev limiter rpm
        word(2, 13500); word(4, 14700); word(6, 12500)  // AFR targets x1000: idle, cruise, accel
        modifiers[8] = 141.toByte(); modifiers[9] = 147.toByte() // fans on at ~185 and ~196 F
        word(10, 800)                                   // idle rpm
        word(12, 3000)                                  // total spark rpm
        word(14, 128); word(16, 64)                     // total / idle spark, 0.25 deg
        for (o in intArrayOf(18, 19, 20, 94)) modifiers[o] = 128.toByte() // fuel trims 0 %
        modifiers[21] = 1                               // idle control on
        word(22, 850)                                   // idle target rpm
        modifiers[24] = 1; modifiers[25] = 1            // self-learn on, medium speed
        word(26, 1000); word(28, 900)                   // self-learn / closed-loop min rpm
        modifiers[30] = 1; modifiers[31] = 0            // closed loop on, base timing unlocked
        for (o in 40..47) modifiers[o] = 128.toByte()   // cold start bands
        for (o in 56..63) modifiers[o] = 128.toByte()   // crank fuel bands
        for (o in 72..79) modifiers[o] = 128.toByte()   // acceleration fuel bands
        word(80, 20); word(82, 230); word(84, 2000)     // TPS min/max, decel fuel cut rpm
        modifiers[87] = 100; word(88, 0)                // accel duration, vacuum advance
        modifiers[90] = 1; modifiers[91] = 0            // fuel pump on/off (2: PWM), naturally aspirated
        word(92, 0); modifiers[95] = 0                  // boost retard, MAP sensor
        word(96, 11500); word(98, 10)                   // boost AFR x1000, boost cut psi
    }

    private fun word(offset: Int, value: Int) {
        modifiers[offset] = (value shr 8).toByte(); modifiers[offset + 1] = value.toByte()
    }

    private fun modifierWord(offset: Int) =
        ((modifiers[offset].toInt() and 0xFF) shl 8) or (modifiers[offset + 1].toInt() and 0xFF)

    /** Serves one connection until the app closes it: reads frames, writes one reply per frame. */
    fun serve(fromApp: InputStream, toApp: OutputStream) {
        try {
            while (true) {
                val first = fromApp.read()
                if (first < 0) return
                val reply = when (first) {
                    0x23 -> liveDataReply()
                    0x3A, 0x2D -> {
                        val len = fromApp.read()
                        if (len < 0) return
                        val body = ByteArray(len)
                        var got = 0
                        while (got < len) {
                            val n = fromApp.read(body, got, len - got)
                            if (n < 0) return
                            got += n
                        }
                        frameReply(first, len, body)
                    }
                    else -> null // not a frame start: the app resynchronises on its own
                }
                if (reply != null) {
                    Thread.sleep(LINK_MILLIS) // a reply crosses the Bluetooth link in milliseconds, not at once
                    toApp.write(reply)
                    toApp.flush()
                }
            }
        } catch (e: java.io.IOException) {
            // the app closed the socket
        }
    }

    @Synchronized
    fun frameReply(kind: Int, len: Int, body: ByteArray): ByteArray {
        var sum = len
        for (i in 0 until len - 1) sum += body[i].toInt() and 0xFF
        if ((sum and 0xFF) != (body[len - 1].toInt() and 0xFF) || len < 5) return byteArrayOf(NACK.toByte())
        if (nacks > 0) { nacks--; return byteArrayOf(NACK.toByte()) }
        val address = le32(body, 0)
        val data = body.copyOfRange(4, len - 1)
        if (kind == 0x2D) {
            command(address)
            return byteArrayOf(ACK.toByte())
        }
        return when (address) {
            READ_REQUEST -> dataReply(read(le32(data, 0), data[4].toInt() and 0xFF))
            BOOT_MODE -> {
                bootMode = le32(data, 0) == 0xA0FF55AAL
                byteArrayOf(ACK.toByte())
            }
            else -> {
                write(address, data)
                byteArrayOf(ACK.toByte())
            }
        }
    }

    private fun command(address: Long) {
        commands += address
        when (address) {
            RESET_SELF_LEARN -> learn.fill(128.toByte())
            RESET_MODIFIERS -> resetModifiers()
            RESET_BT_CONFIG -> dualMode = true
        }
    }

    private fun region(address: Long): Pair<ByteArray, Int>? = when {
        bootMode && address < FIRMWARE_SIZE -> firmware to address.toInt()
        address in MAP_ADDRESS until MAP_ADDRESS + MAP_SIZE -> map to (address - MAP_ADDRESS).toInt()
        address in MODIFIERS_ADDRESS until MODIFIERS_ADDRESS + MODIFIERS_SIZE ->
            modifiers to (address - MODIFIERS_ADDRESS).toInt()
        address in LEARN_ADDRESS until LEARN_ADDRESS + LEARN_SIZE -> learn to (address - LEARN_ADDRESS).toInt()
        else -> null
    }

    fun write(address: Long, data: ByteArray) {
        for (i in data.indices) {
            val (memory, offset) = region(address + i) ?: continue
            memory[offset] = data[i]
        }
    }

    fun read(address: Long, count: Int): ByteArray = ByteArray(count) { i ->
        region(address + i)?.let { (memory, offset) -> memory[offset] } ?: 0
    }

    private fun dataReply(data: ByteArray): ByteArray {
        val out = ByteArray(data.size + 4)
        out[0] = ACK.toByte(); out[1] = 0x3A; out[2] = (data.size + 1).toByte()
        data.copyInto(out, 3)
        var sum = data.size + 1
        for (b in data) sum += b.toInt() and 0xFF
        out[out.size - 1] = sum.toByte()
        return out
    }

    /** Live page 1, computed from the ECU's state and the time since power-up. */
    @Synchronized
    fun livePage(): ByteArray {
        val t = (System.currentTimeMillis() - startMillis) / 1000.0
        val page = ByteArray(64)
        fun u16(offset: Int, value: Int) { page[offset] = value.toByte(); page[offset + 1] = (value shr 8).toByte() }
        val idleTarget = modifierWord(22)
        val rpm = if (engineRunning) idleTarget + (40 * sin(t * 1.3)).toInt() else 0
        val coolantC = (20 + t * 0.6).coerceAtMost(90.0).toInt()
        val afr = 14.7 + 0.3 * sin(t * 2.1)
        u16(0, rpm)
        page[2] = 8                                           // throttle, x100/255 %
        u16(3, 350 + (15 * sin(t)).toInt())                   // manifold, mbar abs
        u16(5, (43.5 / 0.145).toInt())                        // fuel pressure
        page[7] = (coolantC + 56).toByte()
        page[8] = (25 + 56).toByte(); page[9] = (35 + 56).toByte()
        page[10] = (13.8 * 255 / 18).toInt().toByte(); page[11] = page[10]
        page[12] = ((afr - 10) / 0.05).toInt().toByte()
        u16(13, 750); u16(15, 2500)
        page[17] = 10; page[18] = 32
        u16(19, idleTarget)
        page[21] = 77
        u16(22, (2 * sin(t) / 0.05).toInt())
        page[24] = 100
        page[25] = (modifierWord(2) / 100).toByte()           // AFR target x0.1
        u16(26, modifierWord(16))                             // spark, 0.25 deg
        page[28] = 1                                          // idle zone
        u16(29, 0)
        page[31] = 0x33; page[32] = 0x33
        for (i in 0 until 4) {
            val high = if (faultyInjectors[2 * i]) 0 else 3       // odd injector in the high nibble
            val low = if (faultyInjectors[2 * i + 1]) 0 else 3
            page[33 + i] = ((high shl 4) or low).toByte()
        }
        u16(37, ((1013 - 350) / 33.864 / 0.02953).toInt())   // vacuum, 0.02953 inHg
        u16(39, serial); u16(41, firmwareVersion)
        page[43] = 5; page[44] = 0
        val closedLoop: Byte = if (coolantC >= 60 && modifiers[30].toInt() == 1) 2 else 0
        page[45] = closedLoop; page[46] = closedLoop
        page[47] = 0; page[48] = 1; page[49] = 1; page[50] = modifiers[86]
        page[63] = 1                                          // page number
        return page
    }

    private fun liveDataReply() = dataReply(livePage())

    private fun le32(b: ByteArray, o: Int): Long =
        (b[o].toLong() and 0xFF) or ((b[o + 1].toLong() and 0xFF) shl 8) or
            ((b[o + 2].toLong() and 0xFF) shl 16) or ((b[o + 3].toLong() and 0xFF) shl 24)
}
