/*
 * Stand-in for the OpenID Connect identity server (realm `rtw`) that these machines lack. It runs on
 * the loopback address with the JDK's HttpServer and does the code flow with PKCE (S256), the refresh
 * grant and logout for the public client `android`, keeping users, codes and tokens in memory. The
 * browser's part is played by the run: `signInAs(username)` names the user whose credentials the
 * login or registration page would receive. The id_token is JWT-shaped but unsigned (`alg: none`):
 * AppAuth checks its claims only.
 */
package standin.identity

import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import java.util.UUID

class IdentityStandIn {
    /** Lifetime of access tokens issued from now on; 0 makes them expire at once (AppAuth then refreshes). */
    @Volatile var accessTokenLifetimeSeconds = 300L
    @Volatile var refreshTokenLifetimeSeconds = 1800L

    /** `http://<loopback>:<port>`, set by [start]. */
    lateinit var baseUrl: String
        private set
    val issuer: String get() = "$baseUrl$REALM"
    val discoveryUrl: String get() = "$issuer/.well-known/openid-configuration"

    private val lock = Any()
    private val mapper = ObjectMapper()
    private val random = SecureRandom()
    private var server: HttpServer? = null
    private val users = HashMap<String, String>() // username -> subject
    private var browserUser: String? = null
    private val codes = HashMap<String, Code>()
    private val accessTokens = HashMap<String, Token>()
    private val refreshTokens = HashMap<String, Token>()

    private class Code(val user: String, val redirectUri: String, val challenge: String?, val nonce: String?, val scope: String?, val expiresAt: Instant)
    private class Session(val user: String, val nonce: String?, val scope: String?) { var open = true }
    private class Token(val session: Session, val expiresAt: Instant) {
        fun live() = session.open && Instant.now() < expiresAt
    }
    private class OAuthError(val status: Int, val error: String, description: String) : Exception(description)

    fun start(port: Int = 0): IdentityStandIn {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        s.start()
        baseUrl = "http://${s.address.address.hostAddress}:${s.address.port}"
        server = s
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Makes [username] a user of the realm (no password: the run signs in with [signInAs]). */
    fun registerUser(username: String) {
        synchronized(lock) { users.getOrPut(username) { UUID.randomUUID().toString() } }
    }

    /** The user the browser signs in (or registers) as on the next authorization request; null: nobody. */
    fun signInAs(username: String?) {
        synchronized(lock) { browserUser = username }
    }

    /** The username behind a live access token, else null (unknown, expired or logged out). */
    fun userForAccessToken(token: String): String? =
        synchronized(lock) { accessTokens[token]?.takeIf { it.live() }?.session?.user }

    private fun handle(ex: HttpExchange) {
        val query = params(ex.requestURI.rawQuery)
        synchronized(lock) {
            try {
                when ("${ex.requestMethod} ${ex.requestURI.path}") {
                    "GET $REALM/.well-known/openid-configuration" -> json(ex, 200, discovery())
                    "GET $OIDC/certs" -> json(ex, 200, mapOf("keys" to emptyList<Any>()))
                    "GET $OIDC/auth" -> authorize(ex, query, register = false)
                    "GET $OIDC/registrations" -> authorize(ex, query, register = true)
                    "POST $OIDC/token" -> json(ex, 200, token(params(String(ex.requestBody.readBytes()))))
                    "POST $OIDC/logout" -> logout(ex, params(String(ex.requestBody.readBytes())))
                    else -> json(ex, 404, mapOf("error" to "not_found", "error_description" to "No such endpoint"))
                }
            } catch (e: OAuthError) {
                json(ex, e.status, mapOf("error" to e.error, "error_description" to e.message))
            }
        }
    }

    private fun discovery() = mapOf(
        "issuer" to issuer,
        "authorization_endpoint" to "$baseUrl$OIDC/auth",
        "token_endpoint" to "$baseUrl$OIDC/token",
        "end_session_endpoint" to "$baseUrl$OIDC/logout",
        "jwks_uri" to "$baseUrl$OIDC/certs",
        "response_types_supported" to listOf("code"),
        "subject_types_supported" to listOf("public"),
        "id_token_signing_alg_values_supported" to listOf("none"),
        "grant_types_supported" to listOf("authorization_code", "refresh_token"),
        "code_challenge_methods_supported" to listOf("S256"),
        "token_endpoint_auth_methods_supported" to listOf("none"),
        "scopes_supported" to listOf("openid", "email", "profile"),
    )

    /** The login (or registration) page as passed: answers 302 to the redirect URI with a code or an error. */
    private fun authorize(ex: HttpExchange, q: Map<String, String>, register: Boolean) {
        val redirect = q["redirect_uri"]
        if (q["client_id"] != CLIENT_ID || redirect == null) return text(ex, 400, "Client not found or redirect_uri missing.")
        val user = browserUser
        val answer = when {
            q["response_type"] != "code" -> mapOf("error" to "unsupported_response_type")
            // Only S256 is accepted. RFC 7636 treats a challenge sent without
            // code_challenge_method as plain, but here that case, like an explicit plain, gets
            // invalid_request on the redirect.
            q["code_challenge"] != null && q["code_challenge_method"] != "S256" ->
                mapOf("error" to "invalid_request", "error_description" to "code_challenge_method must be S256")
            // No page is shown and no password is checked: the user set by signInAs counts as
            // signed in. With register, a username that already exists is accepted too and keeps
            // its subject.
            user == null || (!register && user !in users) ->
                mapOf("error" to "access_denied", "error_description" to "No registered user signed in")
            else -> {
                if (register) users.getOrPut(user) { UUID.randomUUID().toString() }
                val code = randomToken()
                codes[code] = Code(user, redirect, q["code_challenge"], q["nonce"], q["scope"], Instant.now().plusSeconds(60))
                mapOf("code" to code)
            }
        } + listOfNotNull(q["state"]?.let { "state" to it })
        val location = redirect + (if ('?' in redirect) "&" else "?") +
            answer.entries.joinToString("&") { (k, v) -> "$k=${URLEncoder.encode(v, Charsets.UTF_8)}" }
        ex.responseHeaders.set("Location", location)
        ex.sendResponseHeaders(302, -1)
    }

    private fun token(f: Map<String, String>): Map<String, Any?> {
        if (f["client_id"] != CLIENT_ID) throw OAuthError(401, "invalid_client", "Invalid client credentials")
        val session = when (f["grant_type"]) {
            "authorization_code" -> {
                val code = codes.remove(f["code"].orEmpty()) ?: throw invalidGrant("Code not valid")
                if (Instant.now() > code.expiresAt) throw invalidGrant("Code is expired")
                if (f["redirect_uri"] != code.redirectUri) throw invalidGrant("Incorrect redirect_uri")
                if (code.challenge != null && s256(f["code_verifier"].orEmpty()) != code.challenge) throw invalidGrant("PKCE verification failed")
                Session(code.user, code.nonce, code.scope)
            }
            "refresh_token" -> refreshTokens[f["refresh_token"].orEmpty()]?.takeIf { it.live() }?.session
                ?: throw invalidGrant("Token is not active")
            else -> throw OAuthError(400, "unsupported_grant_type", "Unsupported grant_type")
        }
        val now = Instant.now()
        val access = randomToken()
        val refresh = randomToken()
        accessTokens[access] = Token(session, now.plusSeconds(accessTokenLifetimeSeconds))
        refreshTokens[refresh] = Token(session, now.plusSeconds(refreshTokenLifetimeSeconds))
        return mapOf(
            "access_token" to access, "token_type" to "Bearer", "expires_in" to accessTokenLifetimeSeconds,
            "refresh_token" to refresh, "refresh_expires_in" to refreshTokenLifetimeSeconds,
            "id_token" to idToken(session, now), "scope" to session.scope,
        )
    }

    /** Ends the session of the refresh token: its refresh and access tokens stop working. */
    private fun logout(ex: HttpExchange, f: Map<String, String>) {
        // OpenID Connect's RP-initiated logout is reached by the browser with id_token_hint. This
        // end_session_endpoint instead takes a form POST with client_id and refresh_token and
        // answers 204 with no redirect.
        if (f["client_id"] != CLIENT_ID) throw OAuthError(401, "invalid_client", "Invalid client credentials")
        val token = refreshTokens[f["refresh_token"].orEmpty()]?.takeIf { it.live() } ?: throw invalidGrant("Invalid refresh token")
        token.session.open = false
        accessTokens.values.removeIf { it.session === token.session }
        refreshTokens.values.removeIf { it.session === token.session }
        ex.sendResponseHeaders(204, -1)
    }

    private fun idToken(session: Session, now: Instant): String {
        val claims = linkedMapOf<String, Any?>(
            "iss" to issuer, "sub" to users[session.user], "aud" to CLIENT_ID, "azp" to CLIENT_ID,
            "exp" to now.epochSecond + ID_TOKEN_LIFETIME, "iat" to now.epochSecond,
            "typ" to "ID", "preferred_username" to session.user,
        )
        session.nonce?.let { claims["nonce"] = it }
        fun part(value: Any) = Base64.getUrlEncoder().withoutPadding().encodeToString(mapper.writeValueAsBytes(value))
        return part(mapOf("alg" to "none", "typ" to "JWT")) + "." + part(claims) + "."
    }

    private fun s256(verifier: String) = Base64.getUrlEncoder().withoutPadding()
        .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)))

    private fun invalidGrant(description: String) = OAuthError(400, "invalid_grant", description)

    private fun randomToken() = ByteArray(24).also(random::nextBytes).let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }

    private fun params(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8) }

    private fun json(ex: HttpExchange, status: Int, body: Any) {
        val bytes = mapper.writeValueAsBytes(body)
        ex.responseHeaders.set("Content-Type", "application/json")
        ex.responseHeaders.set("Cache-Control", "no-store")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun text(ex: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        ex.responseHeaders.set("Content-Type", "text/plain; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private companion object {
        const val REALM = "/auth/realms/rtw"
        const val OIDC = "$REALM/protocol/openid-connect"
        const val CLIENT_ID = "android"
        const val ID_TOKEN_LIFETIME = 300L
    }
}
