package com.torsarel.r2w.common.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Error body returned by the server.
 */
data class JsonErrorResponse(
        @JsonProperty("error")
        var error: String,

        @JsonProperty("error_description")
        var errorDescription: String)
