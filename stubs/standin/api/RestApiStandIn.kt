/*
 * Stand-in for the app's REST API server, which these machines lack. It runs on the loopback address
 * with the JDK's HttpServer, checks each bearer token with the identity stand-in, and keeps the
 * organisation's users, groups, presets, candidates, checks, images, requests, messages and eVisas in
 * memory. The run seeds data through the `seed…` methods; everything else is done from what the app
 * sends. JSON is built as plain maps with the field names the app's DTOs read.
 */
package standin.api

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import standin.identity.IdentityStandIn
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.DateTimeException
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID
import javax.imageio.ImageIO

class RestApiStandIn(private val identity: IdentityStandIn, organisationName: String = "Stand-in Organisation") {
    /** `http://<loopback>:<port>/`, the Retrofit base URL; set by [start]. */
    lateinit var baseUrl: String
        private set

    /** Body of GET /configuration. */
    @Volatile var organisationConfiguration: Map<String, Any?> = mapOf(
        "mobileClientConfiguration" to mapOf(
            "incompleteCheckExprMins" to 60, "candidateReferenceMandatory" to false, "requireStartCheckFromPool" to null,
        ),
    )

    private val lock = Any()
    private val mapper = ObjectMapper().registerModule(JavaTimeModule()).disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
    private var server: HttpServer? = null
    private val organisation = mapOf("id" to newId(), "name" to organisationName, "updatedAt" to now(), "createdAt" to now())
    private val users = LinkedHashMap<String, User>() // by username
    private val groups = LinkedHashMap<String, Group>()
    private val presets = LinkedHashMap<String, Map<String, Any?>>()
    private val candidates = LinkedHashMap<String, Candidate>()
    private val images = HashMap<String, Image>()
    private val checks = LinkedHashMap<String, Check>()
    private val requests = LinkedHashMap<String, Request>()
    private val messages = LinkedHashMap<String, Message>()
    private val sessions = HashMap<String, Map<String, Any?>>()
    private val sessionCandidates = HashMap<String, String>()
    private val imposterChecks = ArrayList<Map<String, Any?>>()
    private val imposterCheckedCandidates = HashSet<String>()
    private val devices = ArrayList<Map<String, Any?>>()
    private val candidateRequests = ArrayList<Map<String, Any?>>()
    private val eVisas = HashMap<Pair<String, LocalDate>, Map<String, Any?>>()

    private class User(val username: String, val email: String, val contactNumber: String, val json: Map<String, Any?>)
    private class Group(val parentId: String?, val members: Set<String>, val json: Map<String, Any?>)
    private class Candidate(val json: MutableMap<String, Any?>, val datesOfBirth: MutableSet<LocalDate>, var portraitId: String? = null)
    private class Image(val bytes: ByteArray, val json: Map<String, Any?>)
    private class Check(val candidateId: String, val userId: String, val json: MutableMap<String, Any?>)
    private class Request(val candidateId: String, val assignedTo: String?, val json: Map<String, Any?>) { var checkId: String? = null }
    private class Message(val to: String, val json: MutableMap<String, Any?>)
    private class Part(val name: String, val filename: String?, val bytes: ByteArray)
    private class ApiError(val status: Int, val error: String, description: String) : Exception(description)

    fun start(port: Int = 0): RestApiStandIn {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        s.start()
        baseUrl = "http://${s.address.address.hostAddress}:${s.address.port}/"
        server = s
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    // ---- seeding by the run ----

    /** A user of the organisation, also registered with the identity stand-in; returns the user id. */
    fun seedUser(username: String, firstName: String, lastName: String, role: String = "RECRUITER",
                 email: String = username, contactNumber: String = ""): String = synchronized(lock) {
        require(role in ROLES) { "unknown role $role" }
        identity.registerUser(username)
        val json = mapOf("id" to newId(), "organisation" to organisation, "username" to username, "firstName" to firstName,
            "lastName" to lastName, "role" to enumDto(role), "updatedAt" to now(), "createdAt" to now())
        users[username] = User(username, email, contactNumber, json)
        json["id"] as String
    }

    /** A group with its member usernames; [parentId] makes it a subgroup. Returns the group id. */
    fun seedGroup(name: String, presetId: String, members: List<String> = emptyList(), parentId: String? = null): String = synchronized(lock) {
        val id = newId()
        groups[id] = Group(parentId, members.toSet(), mapOf("id" to id, "name" to name, "presetId" to presetId, "updatedAt" to now(), "createdAt" to now()))
        id
    }

    /** A config preset naming root grant descriptors and document categories (id -> mandatory). Returns its id. */
    fun seedConfigPreset(name: String, rootGrantDescriptorIds: List<String> = listOf("RIGHT_TO_WORK_UK"),
                         documentCategories: Map<String, Boolean> = emptyMap()): String = synchronized(lock) {
        val id = newId()
        presets[id] = mapOf("id" to id, "organisationId" to organisation["id"], "name" to name, "createdAt" to now(), "updatedAt" to now(),
            "grantConfigurations" to rootGrantDescriptorIds.map {
                mapOf("id" to newId(), "presetId" to id, "rootGrantDescriptorId" to it, "createdAt" to now(), "updatedAt" to now())
            },
            "categoryConfigurations" to documentCategories.map { (category, mandatory) ->
                mapOf("id" to newId(), "presetId" to id, "documentCategoryId" to category, "mandatory" to mandatory, "createdAt" to now(), "updatedAt" to now())
            })
        id
    }

    /** A candidate known to the server (as if from earlier checks); [portrait] is their stored portrait. Returns the id. */
    fun seedCandidate(forename: String, surname: String, dateOfBirth: LocalDate, groupId: String, candidateReference: String? = null,
                      email: String? = null, mobileNumber: String? = null, portrait: ByteArray? = null): String = synchronized(lock) {
        val c = newCandidate(mapper.valueToTree<JsonNode>(mapOf("forename" to forename, "surname" to surname, "group" to groupId,
            "candidateReference" to candidateReference, "email" to email, "mobileNumber" to mobileNumber)))
        c.datesOfBirth += dateOfBirth
        portrait?.let { setPortrait(c, storeImage(it, null)) }
        candidates[c.id] = c
        c.id
    }

    /** A recruiter request for a candidate, assigned to a username or (null) in the pool. Returns its id. */
    fun seedRequiredCheck(candidateId: String, assignedTo: String?, deadLine: LocalDate? = null, reason: String? = null,
                          documentCategories: Map<String, Boolean> = emptyMap(), componentIds: List<String> = emptyList(),
                          existingCheckId: String? = null): String = synchronized(lock) {
        val candidate = candidates[candidateId] ?: throw IllegalArgumentException("unknown candidate $candidateId")
        val id = newId()
        requests[id] = Request(candidateId, assignedTo, mapOf("id" to id, "candidate" to candidate.json,
            "categoryConfigs" to documentCategories.map { (category, mandatory) ->
                mapOf("id" to newId(), "documentCategoryId" to category, "requestId" to id, "mandatory" to mandatory, "createdAt" to now(), "updatedAt" to now())
            },
            "componentConfigs" to componentIds.map { mapOf("id" to newId(), "componentId" to it, "requestId" to id, "createdAt" to now(), "updatedAt" to now()) },
            "deadLine" to deadLine, "reason" to reason, "existingCheckId" to existingCheckId, "createdAt" to now(), "updatedAt" to now()))
        id
    }

    /** A message to a username, optionally sent by another user. Returns its id. */
    fun seedMessage(to: String, subject: String, body: String, sentBy: String? = null, sentAt: LocalDateTime = now()): String = synchronized(lock) {
        val id = newId()
        messages[id] = Message(to, mutableMapOf("id" to id, "subject" to subject, "body" to body, "sentAt" to sentAt,
            "sentBy" to sentBy?.let { users.getValue(it).json }, "messageRead" to false, "createdAt" to sentAt, "updatedAt" to sentAt))
        id
    }

    /** A check that a username submitted earlier for a seeded candidate, at [createdAt]. Returns its id. */
    fun seedSubmittedCheck(by: String, candidateId: String, createdAt: LocalDateTime = now()): String = synchronized(lock) {
        val id = newId()
        val user = users.getValue(by)
        checks[id] = Check(candidateId, user.json["id"] as String, mutableMapOf("id" to id, "checkStatus" to enumDto("SUBMITTED"),
            "candidate" to candidates.getValue(candidateId).json, "submittedBy" to user.json, "createdAt" to createdAt, "updatedAt" to createdAt))
        id
    }

    /** An eVisa found by share code and date of birth; [subType] is an EVisaSubType name. */
    fun seedEVisa(shareCode: String, dateOfBirth: LocalDate, subType: String, expiryDate: LocalDate?, image: ByteArray,
                  conditions: List<String> = emptyList(), unknownConditions: List<String> = emptyList()) = synchronized(lock) {
        eVisas[shareCodeKey(shareCode) to dateOfBirth] = mapOf("subType" to subType, "expiryDate" to expiryDate, "imageData" to image,
            "conditions" to conditions, "unknownConditions" to unknownConditions)
    }

    /** The reviewer's verdict on a submitted check: a CheckStatus name (APPROVED, REJECTED, …). */
    fun setCheckStatus(checkId: String, status: String) = synchronized(lock) {
        require(status in CHECK_STATUSES) { "unknown check status $status" }
        val check = checks[checkId] ?: throw IllegalArgumentException("unknown check $checkId")
        check.json["checkStatus"] = enumDto(status)
        check.json["updatedAt"] = now()
    }

    // ---- what the app sent, for the run to inspect (as JSON-shaped maps) ----

    fun devices(): List<Map<String, Any?>> = synchronized(lock) { devices.toList() }
    fun checks(): List<Map<String, Any?>> = synchronized(lock) { checks.values.map { it.json.toMap() } }
    fun candidateRequests(): List<Map<String, Any?>> = synchronized(lock) { candidateRequests.toList() }
    fun imposterChecks(): List<Map<String, Any?>> = synchronized(lock) { imposterChecks.toList() }
    fun messages(): List<Map<String, Any?>> = synchronized(lock) { messages.values.map { it.json.toMap() } }

    // ---- HTTP ----

    private fun handle(ex: HttpExchange) {
        val (status, type, bytes) = synchronized(lock) {
            try {
                when (val body = route(ex)) {
                    is ByteArray -> Triple(200, "image/jpeg", body)
                    else -> Triple(if (ex.requestMethod == "POST") 201 else 200, "application/json", mapper.writeValueAsBytes(body))
                }
            } catch (e: Exception) {
                val error = when (e) {
                    is ApiError -> e
                    is IOException, is DateTimeException, is IllegalArgumentException, is NullPointerException ->
                        ApiError(400, "invalid_request", e.message ?: e.toString())
                    else -> ApiError(500, "server_error", e.toString()).also { e.printStackTrace() }
                }
                if (error.status == 401) ex.responseHeaders.set("WWW-Authenticate", "Bearer realm=\"rtw\"")
                Triple(error.status, "application/json", mapper.writeValueAsBytes(mapOf("error" to error.error, "error_description" to error.message)))
            }
        }
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun route(ex: HttpExchange): Any? {
        val token = ex.requestHeaders.getFirst("Authorization")?.takeIf { it.startsWith("Bearer ") }?.substring(7)
        val username = token?.let(identity::userForAccessToken) ?: throw ApiError(401, "invalid_token", "Missing, invalid or expired bearer token")
        val user = users[username] ?: throw ApiError(403, "access_denied", "User $username has no account in the organisation")
        val s = ex.requestURI.path.split('/').filter { it.isNotEmpty() }
        val r = ex.requestMethod + " /" + s.joinToString("/")
        val q = params(ex.requestURI.rawQuery)
        fun like(pattern: String) = r.matches(Regex(pattern.replace("*", "[^/]+")))
        return when {
            r == "GET /users/me" -> user.json
            r == "POST /devices" -> createDevice(user, body(ex))
            r == "GET /configuration" -> organisationConfiguration
            r == "GET /groups" -> groupsFor(q)
            like("GET /config_presets/*") -> presets[s[1]] ?: throw notFound("Config preset ${s[1]}")
            r == "POST /candidates" -> newCandidate(body(ex)).also { candidates[it.id] = it }.json
            r == "GET /candidates" -> page(sorted(findCandidates(q), q), q)
            like("GET /candidates/*") -> candidate(s[1]).json
            like("GET /candidates/*/root_grants") -> rootGrants(candidate(s[1]))
            r == "POST /candidate_requests" -> createCandidateRequest(user, body(ex))
            r == "POST /checks" -> createCheck(user, multipart(ex))
            r == "GET /submitted_checks/submitted/mine" ->
                page(sorted(checks.values.filter { it.userId == user.json["id"] }.reversed().map { summary(it) }, q), q)
            like("GET /images/*/data/*") -> imageData(s[1], s[3])
            r == "POST /imposter_check_sessions" -> createSession(body(ex))
            r == "POST /imposter_checks" -> createImposterCheck(user, body(ex))
            r == "GET /messages" -> page(messages.values.filter { it.to == user.username && !(q["unread"] == "true" && it.json["messageRead"] == true) }
                .map { it.json }.sortedByDescending { it["sentAt"] as LocalDateTime }, q)
            like("PUT /messages/*") -> updateMessage(user, s[1], body(ex))
            r == "GET /recruiter_requests" -> page(recruiterRequests(user, q), q)
            r == "GET /evisa" -> findEVisa(ex)
            else -> throw notFound("No endpoint $r")
        }
    }

    // ---- endpoints ----

    private fun createDevice(user: User, n: JsonNode): Map<String, Any?> {
        val json = mapOf("id" to newId(), "device" to n.text("device"), "deviceToken" to n.text("deviceToken"), "appVersion" to n.text("appVersion"),
            "version" to n.text("version"), "devicePlatform" to (n.text("devicePlatform") ?: "Android"), "updatedAt" to now(), "createdAt" to now())
        devices += json + ("userId" to user.json["id"])
        return json
    }

    /** Member groups of the user (or all groups), plus their subgroups unless excluded. */
    private fun groupsFor(q: Map<String, String>): List<Map<String, Any?>> {
        val member = users.values.firstOrNull { it.json["id"] == q["forUser"] }?.username
        val found = groups.filter { q["onlyMemberGroups"] != "true" || member in it.value.members }.keys.toMutableSet()
        if (q["excludeSubgroups"] != "true") {
            while (found.addAll(groups.filter { it.value.parentId in found }.keys)) {}
        }
        return groups.filterKeys { it in found }.values.map { it.json }
    }

    private fun newCandidate(n: JsonNode): Candidate {
        val group = groups[n.need("group")] ?: throw ApiError(400, "invalid_request", "Unknown group ${n.text("group")}")
        val reference = n.text("candidateReference")
        val configuration = organisationConfiguration["mobileClientConfiguration"] as? Map<*, *>
        if (configuration?.get("candidateReferenceMandatory") == true && reference.isNullOrBlank()) throw bad("candidateReference is required")
        return Candidate(mutableMapOf("id" to newId(), "candidateReference" to reference, "forename" to n.need("forename"),
            "surname" to n.need("surname"), "portraitCheckImage" to null, "group" to group.json, "mobileNumber" to n.text("mobileNumber"),
            "email" to n.text("email"), "employmentStartDate" to n.date("employmentStartDate"), "createdAt" to now(), "updatedAt" to now()),
            mutableSetOf())
    }

    /** Candidates by surname and date of birth (from their documents), and forename when given. */
    private fun findCandidates(q: Map<String, String>): List<Map<String, Any?>> {
        val dateOfBirth = q["dateOfBirth"]?.let(LocalDate::parse)
        return candidates.values.filter { c ->
            listOf("surname", "forename").all { q[it] == null || (c.json[it] as String).equals(q[it]!!.trim(), ignoreCase = true) } &&
                (dateOfBirth == null || dateOfBirth in c.datesOfBirth)
        }.map { it.json }
    }

    private fun candidate(id: String) = candidates[id] ?: throw notFound("Candidate $id")

    /**
     * RIGHT_TO_WORK_UK with IDVT_CHECKED (COMPLETE once a check is approved, PARTIAL with CHECKS_NOT_APPROVED
     * while checks await approval, else INCOMPLETE) and IMPOSTER_CHECK (COMPLETE once one was recorded).
     */
    private fun rootGrants(c: Candidate): List<Map<String, Any?>> {
        val statuses = checks.values.filter { it.candidateId == c.id }.map { (it.json["checkStatus"] as Map<*, *>)["enumValue"] }
        val idvt = when {
            "APPROVED" in statuses -> "COMPLETE"
            statuses.isNotEmpty() -> "PARTIAL"
            else -> "INCOMPLETE"
        }
        val imposter = if (c.id in imposterCheckedCandidates) "COMPLETE" else "INCOMPLETE"
        val rootStatus = when {
            idvt == "COMPLETE" && imposter == "COMPLETE" -> "COMPLETE"
            idvt == "INCOMPLETE" && imposter == "INCOMPLETE" -> "INCOMPLETE"
            else -> "PARTIAL"
        }
        val root = mapOf("identifier" to "RIGHT_TO_WORK_UK", "name" to "Right to work (UK)", "description" to "The candidate's right to work in the UK",
            "subGrants" to listOf("IDVT_CHECKED", "IMPOSTER_CHECK"), "relatedCategories" to emptyList<String>(), "listPriority" to 0)
        val notApproved = if (idvt != "PARTIAL") emptyList() else listOf(mapOf("id" to "CHECKS_NOT_APPROVED", "status" to "INCOMPLETE",
            "requirementIdentifier" to "CHECKS_NOT_APPROVED", "title" to "Checks not approved", "message" to "The candidate's checks await approval",
            "actions" to emptyList<Any>(), "createdAt" to c.json["createdAt"], "updatedAt" to now()))
        fun grant(identifier: String, name: String, status: String, results: List<Any>, priority: Int) = mapOf(
            "id" to "${c.id}-$identifier", "rootGrantDescriptor" to root, "rootGrantStatus" to rootStatus,
            "grantDescriptor" to mapOf("identifier" to identifier, "name" to name, "description" to name, "supersededBy" to emptyList<String>()),
            "grantStatus" to status, "startDate" to null, "expirationDate" to null, "requirementResults" to results,
            "listPriority" to priority, "createdAt" to c.json["createdAt"], "updatedAt" to now())
        return listOf(mapOf("id" to "${c.id}-RIGHT_TO_WORK_UK", "rootGrantDescriptor" to root, "grantStatus" to rootStatus,
            "startDate" to null, "expirationDate" to null, "listPriority" to 0,
            "grants" to listOf(grant("IDVT_CHECKED", "Identity document checked", idvt, notApproved, 0),
                grant("IMPOSTER_CHECK", "Imposter check", imposter, emptyList(), 1)),
            "createdAt" to c.json["createdAt"], "updatedAt" to now()))
    }

    /** A request to the candidate: REQUESTED when they can be reached by email or phone, else PENDING. */
    private fun createCandidateRequest(user: User, n: JsonNode): Map<String, Any?> {
        val c = candidates[n.need("candidate")] ?: throw bad("Unknown candidate ${n.text("candidate")}")
        val reachable = listOf("email", "mobileNumber").any { !(c.json[it] as String?).isNullOrBlank() }
        val json = mapOf("id" to newId(), "requestStatus" to if (reachable) "REQUESTED" else "PENDING", "requesterEmail" to user.email,
            "requesterContactNumber" to user.contactNumber, "createdAt" to now(), "updatedAt" to now())
        candidateRequests += json + ("candidateId" to c.id)
        return json
    }

    /** Part `check` (NewCheckDTO JSON) and image parts found by each image's multipartFileName (part name or file name). */
    private fun createCheck(user: User, parts: List<Part>): Map<String, Any?> {
        val n = mapper.readTree(parts.firstOrNull { it.name == "check" }?.bytes ?: throw bad("Part check is required"))
        fun image(dto: JsonNode?, defaultName: String?): Image? {
            val key = dto?.text("multipartFileName") ?: defaultName ?: return null
            val part = parts.firstOrNull { it.name != "check" && (it.name == key || it.filename == key || it.filename?.substringBeforeLast('.') == key) }
            return part?.let { storeImage(it.bytes, dto) }
        }
        val request = n.text("requestId")?.let { requests[it] ?: throw bad("Unknown request $it") }
        val candidate = n.text("candidateId")?.let { candidates[it] ?: throw bad("Unknown candidate $it") }
            ?: request?.let { candidates.getValue(it.candidateId) }
            ?: n.get("candidate")?.takeUnless { it.isNull }?.let(::newCandidate)
            ?: throw bad("candidateId or candidate is required")
        val portrait = image(n.get("portraitImage"), "portrait") ?: throw bad("Portrait image part is required")
        val userSignature = image(n.get("userSignatureImage"), "users_signature_image") ?: throw bad("User signature image part is required")
        val candidateSignature = image(n.get("candidateSignatureImage"), "candidate_signature_image")
        val documents = n.get("documents")?.map { d ->
            mapOf("id" to newId(), "documentCategory" to d.need("documentCategory"), "documentDescriptorId" to d.need("documentDescriptorId"),
                "documentNumber" to d.text("documentNumber"), "nationality" to d.text("nationality"), "expiryDate" to d.date("expiryDate"),
                "dateOfBirth" to d.date("dateOfBirth"), "issueDate" to d.date("issueDate"), "submittedOn" to now(),
                "extraFields" to d.text("extraFields"), "codeProvided" to d.text("codeProvided"),
                "documentImages" to d.path("images").map { i -> (image(i, null) ?: throw bad("No part for image ${i.text("multipartFileName")}")).json },
                "latitude" to d.text("latitude"), "longitude" to d.text("longitude"), "timestamp" to d.dateTime("timestamp"),
                "mrz" to d.get("mrz"), "permitType" to d.text("permitType"), "questionAnswers" to d.text("questionAnswers"),
                "hasConditions" to d.get("hasConditions")?.takeUnless { it.isNull }?.asBoolean(), "createdAt" to now(), "updatedAt" to now(),
                "smartCardData" to d.get("smartCardData"))
        }.orEmpty()
        val id = n.text("id") ?: newId()
        if (id in checks) throw ApiError(409, "conflict", "Check $id exists")
        candidates[candidate.id] = candidate
        candidate.datesOfBirth += documents.mapNotNull { it["dateOfBirth"] as LocalDate? }
        setPortrait(candidate, portrait)
        request?.checkId = id
        val json = mutableMapOf("id" to id, "checkStatus" to enumDto("SUBMITTED"), "candidate" to candidate.json, "submittedBy" to user.json,
            "documents" to documents, "portrait" to portrait.json, "userSignature" to userSignature.json,
            "candidateSignature" to candidateSignature?.json, "requestId" to request?.json?.get("id"), "createdAt" to now(), "updatedAt" to now())
        checks[id] = Check(candidate.id, user.json["id"] as String, json)
        return json
    }

    private fun summary(check: Check): Map<String, Any?> {
        val c = candidates.getValue(check.candidateId).json
        return mapOf("id" to check.json["id"], "candidateId" to c["id"], "candidateName" to "${c["forename"]} ${c["surname"]}",
            "candidateReference" to c["candidateReference"], "submittedAt" to check.json["createdAt"],
            "checkStatus" to (check.json["checkStatus"] as Map<*, *>)["displayName"], "portrait" to check.json["portrait"],
            "createdAt" to check.json["createdAt"], "updatedAt" to check.json["updatedAt"]).filterValues { it != null }
    }

    private fun imageData(id: String, size: String): ByteArray {
        val image = images[id] ?: throw notFound("Image $id")
        return when (size) {
            "ORIGINAL" -> image.bytes
            "THUMBNAIL" -> thumbnail(image.bytes)
            else -> throw bad("Image size must be ORIGINAL or THUMBNAIL")
        }
    }

    private fun createSession(n: JsonNode): Map<String, Any?> {
        val c = candidate(n.need("candidateId"))
        val portrait = c.portraitId?.let(images::get) ?: throw bad("Candidate ${c.id} has no portrait")
        val json = mapOf("id" to newId(), "candidateDTO" to c.json, "targetImage" to portrait.bytes, "createdAt" to now(), "updatedAt" to now())
        sessions[json["id"] as String] = json
        sessionCandidates[json["id"] as String] = c.id
        return json
    }

    private fun createImposterCheck(user: User, n: JsonNode): Map<String, Any?> {
        val sessionId = n.need("sessionId")
        val candidateId = sessionCandidates[sessionId] ?: throw bad("Unknown imposter check session $sessionId")
        val json = mapOf("id" to newId(), "candidate" to candidates.getValue(candidateId).json, "performedBy" to user.json,
            "checkDate" to now(), "sessionId" to sessionId, "createdAt" to now(), "updatedAt" to now())
        imposterChecks += json
        imposterCheckedCandidates += candidateId
        return json
    }

    private fun updateMessage(user: User, id: String, n: JsonNode): Map<String, Any?> {
        val message = messages[id]?.takeIf { it.to == user.username } ?: throw notFound("Message $id")
        val read = n.get("messageRead")?.takeIf { it.isBoolean } ?: throw bad("messageRead is required")
        message.json["messageRead"] = read.booleanValue()
        message.json["updatedAt"] = now()
        return message.json
    }

    /** Open requests assigned to the user and/or in the pool, matching keyWord, by deadline. */
    private fun recruiterRequests(user: User, q: Map<String, String>): List<Map<String, Any?>> {
        val keyWord = q["keyWord"]?.trim()?.lowercase()
        return requests.values.filter { r ->
            val mine = r.assignedTo == user.username
            val c = candidates.getValue(r.candidateId).json
            r.checkId == null &&
                (if (q["onlyAssigned"] == "true") mine else if (q["onlyPoolChecks"] == "true") r.assignedTo == null else mine || r.assignedTo == null) &&
                (keyWord.isNullOrEmpty() || listOf("${c["forename"]} ${c["surname"]}", c["candidateReference"], c["email"], r.json["reason"])
                    .any { it?.toString()?.lowercase()?.contains(keyWord) == true })
        }.map { it.json }.sortedWith(compareBy(nullsLast<LocalDate>()) { it["deadLine"] as LocalDate? })
    }

    private fun findEVisa(ex: HttpExchange): Map<String, Any?> {
        val shareCode = ex.requestHeaders.getFirst("Param-Share-Code") ?: throw bad("Param-Share-Code is required")
        val dateOfBirth = LocalDate.parse(ex.requestHeaders.getFirst("Param-Dob") ?: throw bad("Param-Dob is required"))
        return eVisas[shareCodeKey(shareCode) to dateOfBirth] ?: throw notFound("No records were found.")
    }

    // ---- helpers ----

    private fun storeImage(bytes: ByteArray, dto: JsonNode?): Image {
        val json = mapOf("id" to newId(), "capturedAt" to dto?.dateTime("capturedAt"), "coordinates" to dto?.get("coordinates"),
            "imageDescription" to dto?.text("imageDescription"), "updatedAt" to now(), "createdAt" to now())
        return Image(bytes, json).also { images[json["id"] as String] = it }
    }

    private fun setPortrait(c: Candidate, portrait: Image) {
        c.portraitId = portrait.json["id"] as String
        c.json["portraitCheckImage"] = portrait.json
        c.json["updatedAt"] = now()
    }

    private fun thumbnail(bytes: ByteArray): ByteArray {
        val source = try { ImageIO.read(ByteArrayInputStream(bytes)) } catch (e: IOException) { null } ?: return bytes
        val scale = minOf(1.0, 256.0 / maxOf(source.width, source.height))
        val thumb = BufferedImage(maxOf(1, (source.width * scale).toInt()), maxOf(1, (source.height * scale).toInt()), BufferedImage.TYPE_INT_RGB)
        thumb.createGraphics().apply {
            setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR)
            drawImage(source, 0, 0, thumb.width, thumb.height, null)
            dispose()
        }
        return ByteArrayOutputStream().also { ImageIO.write(thumb, "jpg", it) }.toByteArray()
    }

    private fun page(items: List<Any?>, q: Map<String, String>): Map<String, Any?> {
        val size = (q["size"]?.toInt() ?: 20).coerceAtLeast(1)
        val number = q["page"]?.toInt() ?: 0
        val content = items.drop(number * size).take(size)
        val totalPages = (items.size + size - 1) / size
        return mapOf("content" to content, "totalPages" to totalPages, "totalElements" to items.size, "last" to (number >= totalPages - 1),
            "numberOfElements" to content.size, "size" to size, "number" to number, "first" to (number == 0), "empty" to content.isEmpty())
    }

    /** Sorts by the field named sortBy (strings ignoring case), direction ASC or DESC; unsorted without sortBy. */
    private fun sorted(items: List<Map<String, Any?>>, q: Map<String, String>): List<Map<String, Any?>> {
        val key = q["sortBy"] ?: return items
        val byKey = compareBy<Map<String, Any?>> { (it[key] as? String)?.lowercase() ?: it[key] as Comparable<*>? }
        return items.sortedWith(if (q["direction"].equals("DESC", ignoreCase = true)) byKey.reversed() else byKey)
    }

    private fun multipart(ex: HttpExchange): List<Part> {
        val boundary = Regex("boundary=\"?([^\";]+)").find(ex.requestHeaders.getFirst("Content-Type").orEmpty())?.groupValues?.get(1)
            ?: throw bad("A multipart/form-data body is required")
        val data = "\r\n".toByteArray() + ex.requestBody.readBytes()
        val delimiter = "\r\n--$boundary".toByteArray(Charsets.ISO_8859_1)
        val parts = ArrayList<Part>()
        var at = indexOf(data, delimiter, 0)
        while (at >= 0 && at + delimiter.size + 1 < data.size && data[at + delimiter.size] != '-'.code.toByte()) {
            val start = at + delimiter.size
            val next = indexOf(data, delimiter, start).takeIf { it >= 0 } ?: break
            val headerEnd = indexOf(data, "\r\n\r\n".toByteArray(), start)
            val disposition = String(data, start, headerEnd - start, Charsets.UTF_8).lines()
                .firstOrNull { it.startsWith("content-disposition:", ignoreCase = true) }.orEmpty()
            val name = Regex(";\\s*name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1).orEmpty()
            val filename = Regex(";\\s*filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            parts += Part(name, filename, data.copyOfRange(headerEnd + 4, next))
            at = next
        }
        return parts
    }

    private fun indexOf(data: ByteArray, target: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - target.size) {
            for (j in target.indices) if (data[i + j] != target[j]) continue@outer
            return i
        }
        return -1
    }

    private fun body(ex: HttpExchange): JsonNode =
        mapper.readTree(ex.requestBody.readBytes())?.takeIf { it.isObject } ?: throw bad("A JSON object body is required")

    private fun params(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8) }

    private fun JsonNode.text(field: String): String? = get(field)?.takeUnless { it.isNull }?.asText()
    private fun JsonNode.need(field: String): String = text(field)?.takeIf { it.isNotBlank() } ?: throw bad("$field is required")

    /** A LocalDate sent as "2024-01-31" or as [2024, 1, 31] (Jackson's timestamp form). */
    private fun JsonNode.date(field: String): LocalDate? = get(field)?.takeUnless { it.isNull }
        ?.let { if (it.isArray) LocalDate.of(it[0].asInt(), it[1].asInt(), it[2].asInt()) else LocalDate.parse(it.asText()) }

    private fun JsonNode.dateTime(field: String): LocalDateTime? = get(field)?.takeUnless { it.isNull }?.let {
        if (it.isArray) LocalDateTime.of(it[0].asInt(), it[1].asInt(), it[2].asInt(), it[3].asInt(), it[4].asInt(), it.path(5).asInt(), it.path(6).asInt())
        else LocalDateTime.parse(it.asText())
    }

    private val Candidate.id get() = json["id"] as String
    private fun bad(description: String) = ApiError(400, "invalid_request", description)
    private fun notFound(description: String) = ApiError(404, "not_found", description)
    private fun shareCodeKey(shareCode: String) = shareCode.filter { it.isLetterOrDigit() }.uppercase()
    private fun enumDto(name: String) = mapOf("displayName" to name.split('_').joinToString(" ") { it.lowercase().replaceFirstChar(Char::uppercase) }, "enumValue" to name)

    private companion object {
        val ROLES = listOf("SUSPENDED", "RESTRICTED_USER", "USER", "RECRUITER", "HR", "GROUP_ADMIN", "ADMIN", "CLIENT_ADMIN")
        val CHECK_STATUSES = listOf("INCOMPLETE", "SUBMITTED", "APPROVED", "REJECTED", "ARCHIVED", "EXPIRED")
        fun newId() = UUID.randomUUID().toString()
        fun now(): LocalDateTime = LocalDateTime.now()
    }
}
