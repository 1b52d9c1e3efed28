package com.norvirex.dutyfreeshopping

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import com.google.gson.JsonObject
import com.norvirex.dutyfreeshopping.repository.Api
import com.norvirex.dutyfreeshopping.repository.model.User
import com.norvirex.dutyfreeshopping.utils.saveUserData
import java.io.File

/** Starts the API server replacement once per test JVM and points the app at it. */
object TestServer {
    val baseUrl: String by lazy { System.getProperty("api.base.url") ?: launch() }

    private fun launch(): String {
        val process = ProcessBuilder("python3", File("stubs/api-server/server.py").absolutePath, "--port", "0")
            .redirectError(ProcessBuilder.Redirect.INHERIT).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val line = process.inputStream.bufferedReader().readLine()
        return line.substringAfter("listening on ").trim().also { System.setProperty("api.base.url", it) }
    }

    fun start() = baseUrl
}

/** Runs the main looper until [done] holds, while the app's background work goes on. */
fun waitUntil(seconds: Int = 15, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** Signs a new user in the way the Mine tab does after WeChat's answer, and stores it. */
fun signIn(code: String): User {
    TestServer.start()
    return Api.login(JsonObject().apply { addProperty("code", code) }).blockingFirst().also { saveUserData(it) }
}
