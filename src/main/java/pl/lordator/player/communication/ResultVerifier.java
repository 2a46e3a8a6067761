/*
 * Checks a response object and turns failures into exceptions. A null response throws IOException.
 * A FidgetObject carrying an error throws IOException for connection errors and timeouts, and
 * FidgetException for every other error. Any other non-null value passes without a check.
 */
package pl.lordator.player.communication;

import java.io.IOException;

import pl.lordator.fidget.common.helperClasses.FidgetError;
import pl.lordator.fidget.common.helperClasses.FidgetObject;
import pl.lordator.player.communication.exception.FidgetException;

public class ResultVerifier<G> {

    public void verify(G g) throws IOException, FidgetException {
        if (g == null)
            throw new IOException("Empty response");
        if (g instanceof FidgetObject) {
            FidgetObject fidgetObject = (FidgetObject) g;

            if (fidgetObject != null && fidgetObject.getError() != null) {
                FidgetError fidgetError = fidgetObject.getError();
                if(fidgetError.isConnectionError() || fidgetError.isConnectionTimeOut()){
                    throw new IOException(fidgetError.getMessage());
                }
                throw new FidgetException(fidgetError);
            }
        }
    }
}
