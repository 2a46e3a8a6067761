/*
 * Models a push topic identified by its code name, with an optional display name and a default
 * flag. Equality and hashing depend on the code name alone, so collections treat topics with the
 * same code name as duplicates whatever their other fields hold.
 */
package pl.lordator.lib.push.api.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@NoArgsConstructor(access = AccessLevel.PACKAGE)
@Getter
public class Topic {
	private String codeName;
	private String displayName;
	/**
	 * As a transient field it is skipped by Java serialization, and it never affects equals or
	 * hashCode.
	 */
	private transient boolean defaultTopic;

	/**
	 * Public entry point that leaves displayName null; the package-private constructors are meant
	 * for the builder.
	 */
	public Topic(String codeName) {
		this(codeName, null);
	}

	Topic(String codeName, String displayName) {
		this.codeName = codeName;
		this.displayName = displayName;
	}

	// Topics are equal by code name only; a topic without a code name equals only itself
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o != null && getClass() == o.getClass()) {
			if (codeName == null) {
				return false;
			}
			return codeName.equals(((Topic) o).codeName);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// A null code name hashes to 31, consistent with equals, which ignores every field except
		// codeName.
		return 31 + (codeName == null ? 0 : codeName.hashCode());
	}

}
