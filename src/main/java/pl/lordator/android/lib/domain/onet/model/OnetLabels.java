/*
 * Bundles three display labels into one mutable object, built through a Lombok builder.
 */
package pl.lordator.android.lib.domain.onet.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.android.lib.labeltextview.Label;

@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
public class OnetLabels {
    /**
     * Lombok null checks here and on the next two fields make the constructor, build() and setter
     * throw NullPointerException.
     */
    @NonNull()
    private Label onlyInOnet;

    @NonNull()
    private Label live;

    @NonNull()
    private Label urgent;
}
