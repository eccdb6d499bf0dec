/*
 * Converts the API's info filter model into domain InfoFilters. The model's four fields are lists
 * of integer codes, and the result holds lists of company, cost, feeling and place constants. Each
 * list is mapped by the same scan over its enum's values.
 */
package ai.treep.data.network.model;

import app.core.domain.model.InfoFilters;
import app.core.domain.model.enums.Company;
import app.core.domain.model.enums.Cost;
import app.core.domain.model.enums.Feeling;
import app.core.domain.model.enums.Place;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class InfoFiltersModelKt {

    public static final InfoFilters toInfoFilters(InfoFiltersModel model) {
        List<Integer> companyCodes = model.getCompany();
        ArrayList<Company> companies = new ArrayList<>();
        // Unlike the single-valued filters there is no default here. A code with no matching
        // constant is dropped, so unknown codes shrink the list, and an empty input gives an empty
        // list.
        for (int code : companyCodes) {
            // The break keeps only the first constant whose code matches, so one input code adds
            // at most one element.
            for (Company candidate : Company.values()) {
                if (candidate.code == code) {
                    companies.add(candidate);
                    break;
                }
            }
        }

        List<Integer> costCodes = model.getCost();
        ArrayList<Cost> costs = new ArrayList<>();
        for (int code : costCodes) {
            for (Cost candidate : Cost.values()) {
                if (candidate.code == code) {
                    costs.add(candidate);
                    break;
                }
            }
        }

        List<Integer> feelingCodes = model.getFeeling();
        Collection<Feeling> feelingList = new ArrayList<>();
        for (int code : feelingCodes) {
            for (Feeling candidate : Feeling.values()) {
                if (candidate.code == code) {
                    feelingList.add(candidate);
                    break;
                }
            }
        }
        List feelings = CollectionsKt.toList(feelingList);

        List<Integer> placeCodes = model.getPlace();
        ArrayList<Place> places = new ArrayList<>();
        for (int code : placeCodes) {
            for (Place candidate : Place.values()) {
                if (candidate.code == code) {
                    places.add(candidate);
                    break;
                }
            }
        }
        // In every list, the result keeps the order of the input codes, including any repeated
        // codes.
        return new InfoFilters(companies, costs, feelings, places);
    }
}
