/*
 * Fetches one eVisa record on the IO dispatcher. It refreshes the access token and formats the
 * birth date as yyyy-MM-dd. It then calls the eVisa API with the share code and organisation
 * details. Failures become the app's request exceptions, and a 404 is reported as no matching
 * record.
 */
package com.torsarel.r2w.features.evisa.services

import com.torsarel.r2w.common.api.services.APIFactory
import com.torsarel.r2w.common.api.services.RequestExceptionMapper
import com.torsarel.r2w.common.authentication.services.AuthService
import com.torsarel.r2w.common.authentication.services.RefreshTokenService
import com.torsarel.r2w.common.keychain.EncryptedPreferenceService
import com.torsarel.r2w.features.evisa.api.EVisaAPI
import com.torsarel.r2w.features.evisa.exceptions.NoEVisaMatchException
import com.torsarel.r2w.features.evisa.model.EVisaResult
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class EVisaCaptureService {

    suspend fun fetchEVisa(
        shareCode: String,
        dob: LocalDate,
        organisationName: String,
        organisationId: String,
        checkId: String,
    ): EVisaResult = withContext(Dispatchers.IO) {

        val api = APIFactory().createService(EVisaAPI::class.java)

        // The token is refreshed on every call, before the request. This sits outside the try, so
        // a failed refresh is thrown as it is and does not go through the mapper.
        val accessToken = RefreshTokenService(EncryptedPreferenceService()).refreshAccessToken()

        val dobFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // For example, 3 March 1990 becomes "1990-03-03".
        val formattedDob = dobFormatter.format(dob)
        return@withContext try {
            val authHeader = AuthService.authHeaderString(accessToken)
            api.fetchEVisa(
                accessToken = authHeader,
                shareCode = shareCode,
                dateOfBirth = formattedDob,
                organisationName = organisationName,
                organisationId = organisationId,
                checkId = checkId
            )
        } catch (throwable: Throwable) {
            // A 404 means no record matched the share code and birth date. Any other status or
            // error goes through the shared mapper.
            if(throwable is HttpException && throwable.code() == 404) {
                throw NoEVisaMatchException("No records were found.")
            }
            throw RequestExceptionMapper.requestExceptionFromResponse(throwable)
        }
    }
}
