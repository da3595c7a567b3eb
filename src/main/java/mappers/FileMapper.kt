package mappers

import app.mapping3.AccountMapper
import com.calrizo.authentication.data.dto.AccountResponseDTO
import com.calrizo.authentication.domain.entity.AccountEntity

/**
 * Maps the account that the web service returns (AccountResponseDTO) to the app's AccountEntity.
 * The list mapper (ListMapper.mapListOrNull, the shared accounts' list) maps each served or stored
 * DTO back through reverseMap, so that too gives the AccountEntity of a DTO.
 */
class FileMapper : AccountMapper {

    override fun map(output: Any?): Any? =
        (output as AccountResponseDTO?)?.let { dto -> AccountEntity().apply { fromDTO(dto) } }

    override fun reverseMap(input: Any?): Any? = map(input)
}
