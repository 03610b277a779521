// Stand-in for the app's backend: the certification routes of the in-memory stub server (platform
// certification and the real-person review request). Not the real service.
package stub.backend

object CertificationRoutes {
    /** One request: the account, the route ("platform" or "examine") and the fields it sent. */
    class Application(val accountId: String, val kind: String, val fields: Map<String, String>)

    /** Every request received, in order. */
    val applications = ArrayList<Application>()

    fun clear() = applications.clear()

    fun register(r: MutableMap<String, Route>) {
        // The contact and reason are kept for the operators; the account is platform-certified at once.
        r["account/applyPlatformCertification"] = { req ->
            val me = Store.me(req)
            val b = req.bodyMap()
            if (b["contact"].isNullOrBlank() || b["reason"].isNullOrBlank()) throw ApiError(StubBackend.BAD_REQUEST, "contact and reason are required")
            applications.add(Application(me.id, "platform", b))
            me.platformAuth = true
            true
        }
        // The certification video goes to review; the review itself is the operators' work, not done here.
        r["account/applyExamine"] = { req ->
            val me = Store.me(req)
            val b = req.bodyMap()
            if (b["url"].isNullOrBlank()) throw ApiError(StubBackend.BAD_REQUEST, "url is required")
            applications.add(Application(me.id, "examine", b))
            true
        }
    }
}
