/*
 * Drives the app's Api calls against TestServer, which is started before each test, and blocks on
 * each response with blockingFirst. Topic and product pages are compared across page numbers, and
 * sign-in is checked for a stable uid per code. The collection and browse tests each sign in with
 * their own code, add items, read the lists and counts back, delete the items and expect
 * everything at zero again.
 */
package com.norvirex.dutyfreeshopping

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.norvirex.dutyfreeshopping.repository.Api
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's Api object against the running server replacement, one test per API area. */
@RunWith(RobolectricTestRunner::class)
class ApiTest {
    @Before
    fun server() {
        TestServer.start()
    }

    /**
     * Builds a JSON request: a List becomes an array of its items' strings and any other value
     * becomes a string property. So body("productIds" to listOf("101")) gives
     * {"productIds":["101"]}, and numbers are sent as text.
     */
    private fun body(vararg pairs: Pair<String, Any>) = JsonObject().apply {
        pairs.forEach { (k, v) ->
            if (v is List<*>) add(k, JsonArray().apply { v.forEach { add(it.toString()) } }) else addProperty(k, v.toString())
        }
    }

    @Test
    fun topicsPageByPage() {
        val first = Api.getSubjects("1").blockingFirst()
        val second = Api.getSubjects("2").blockingFirst()
        assertEquals(100200, first.code)
        assertEquals(4, first.data.topic.size)
        // Pages 1 and 2 must hold different topic ids, and page 99 is expected to come back empty
        // rather than fail.
        assertNotEquals(first.data.topic.map { it.id }, second.data.topic.map { it.id })
        assertTrue(first.data.images.isNotEmpty())
        assertTrue(Api.getSubjects("99").blockingFirst().data.topic.isEmpty())
    }

    @Test
    fun productsOfATopic() {
        val page = Api.getSubjectList("1", 1).blockingFirst().data
        assertEquals(10, page.size)
        assertTrue(page.all { it.id.isNotEmpty() && it.images.size > 1 })
        // No product on page 2 may share an id with page 1, so the pages do not overlap.
        assertTrue(Api.getSubjectList("1", 2).blockingFirst().data.none { p -> page.any { it.id == p.id } })
    }

    @Test
    fun signInGivesTheSameUserForTheSameCode() {
        val user = Api.login(body("code" to "api-login")).blockingFirst()
        assertEquals(100200, user.code)
        assertTrue(user.data.user.uid > 0)
        // The same code must give the same uid, and a different code a different uid.
        assertEquals(user.data.user.uid, Api.login(body("code" to "api-login")).blockingFirst().data.user.uid)
        assertNotEquals(user.data.user.uid, Api.login(body("code" to "api-other")).blockingFirst().data.user.uid)
    }

    @Test
    fun collections() {
        val uid = signIn("api-collect").data.user.uid.toString()
        assertEquals(100200, Api.collectProduct(body("productId" to "101", "userId" to uid)).blockingFirst().code)
        // Collecting product 101 twice must not duplicate it: the list still holds one 101, and
        // the count of 2 is that product plus topic 2.
        Api.collectProduct(body("productId" to "101", "userId" to uid)).blockingFirst()
        Api.collectTopic(body("topicId" to "2", "userId" to uid)).blockingFirst()
        assertEquals(listOf("101"), Api.getCollectProducts(uid).blockingFirst().data.collectProduct.map { it.id })
        assertEquals(listOf("2"), Api.getCollectSubjects(uid).blockingFirst().data.topic.map { it.id })
        assertEquals(2, Api.count(uid).blockingFirst().data.collectCount)

        // Products are deleted through an id list in the body and subjects through plain
        // arguments; each call reports one removed entry.
        assertEquals(1, Api.deleteCollectProduct(body("userId" to uid, "productIds" to listOf("101"))).blockingFirst().data.deletedCount)
        assertEquals(1, Api.deleteCollectSubject(uid, "2").blockingFirst().data.deletedCount)
        assertTrue(Api.getCollectProducts(uid).blockingFirst().data.collectProduct.isEmpty())
        assertTrue(Api.getCollectSubjects(uid).blockingFirst().data.topic.isEmpty())
        assertEquals(0, Api.count(uid).blockingFirst().data.collectCount)
        // The same request made for user 999999 must not return the success code seen above.
        assertNotEquals(100200, Api.collectProduct(body("productId" to "101", "userId" to "999999")).blockingFirst().code)
    }

    @Test
    fun browseHistory() {
        val uid = signIn("api-browse").data.user.uid.toString()
        Api.browseProduct(body("productId" to "102", "userId" to uid)).blockingFirst()
        Api.browseTopic(body("topicId" to "3", "userId" to uid)).blockingFirst()
        assertEquals(listOf("102"), Api.getBrowseProducts(uid).blockingFirst().data.products.map { it.id })
        assertEquals(listOf("3"), Api.getBrowseSubjects(uid).blockingFirst().data.topic.map { it.id })
        // One browsed product plus one browsed topic gives a browseCount of 2.
        assertEquals(2, Api.count(uid).blockingFirst().data.browseCount)

        // The delete results are not checked here; the emptied lists and the zero count show their
        // effect.
        Api.deleteBrowseProduct(body("userId" to uid, "productIds" to listOf("102"))).blockingFirst()
        Api.deleteBrowseSubject(uid, "3").blockingFirst()
        assertTrue(Api.getBrowseProducts(uid).blockingFirst().data.products.isEmpty())
        assertTrue(Api.getBrowseSubjects(uid).blockingFirst().data.topic.isEmpty())
        assertEquals(0, Api.count(uid).blockingFirst().data.browseCount)
    }
}
