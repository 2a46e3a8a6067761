/*
 * Request data holder for subscribing a token to a list of topics on a host, with the platform
 * defaulting when built through the builder.
 */
package pl.lordator.lib.push.api.internal.request;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.push.api.model.Topic;

@Setter
@ToString
@Getter
@AllArgsConstructor
@Builder
public class SubscribeToTopicRequest {


	private static String defaultPlatform() {
		return "android";
	}

	/**
	 * Builder.Default gives builder-made instances "android" when platform is not set, while the
	 * all-args constructor stores whatever value it is given.
	 */
	@Builder.Default
	String platform = defaultPlatform();
	List<Topic> topics;
	String token;
	String host;
}
