/*
 * Maps a premium status API model to the domain PremiumStatus, resolving the type code and
 * converting the expiration from seconds to a Date.
 */
package ai.treep.data.network.model;

import app.core.domain.model.PremiumStatus;
import app.core.domain.model.enums.PremiumType;

import java.util.Date;

public final class PremiumStatusModelKt {

    public static final PremiumStatus toPremiumStatus(PremiumStatusModel model) {
        boolean active = model.getActive();
        Integer type = model.getType();
        PremiumType premiumType = null;
        // There is no default here: a null or unmatched type code leaves premiumType null in the
        // result.
        for (PremiumType candidate : PremiumType.values()) {
            if (type != null && candidate.code == type.intValue()) {
                premiumType = candidate;
                break;
            }
        }

        Date date = null;
        Number expiration = model.getExpiration();
        // A null expiration gives a null date, while 60 gives Date(60000).
        if (expiration != null) {
            // seconds to milliseconds
            date = new Date(expiration.longValue() * 1000);
        }

        return new PremiumStatus(active, premiumType, date);
    }
}
