package mappers

import app.mapping3.TokenMapper
import com.calrizo.authentication.domain.entity.TokenEntity
import com.calrizo.objects.WebAuthentication

/**
 * Maps the web service's authentication (account id and session id) to the session token of a
 * TokenEntity, and back.
 */
class FolderMapper : TokenMapper {

    override fun map(output: Any?): Any? =
        (output as WebAuthentication?)?.let { TokenEntity(sessionToken = it.sessionId) }

    /**
     * The token does not hold the account id; the authentication gets none.
     */
    override fun reverseMap(input: Any?): Any? =
        (input as TokenEntity?)?.let { WebAuthentication(null, it.sessionToken) }
}
