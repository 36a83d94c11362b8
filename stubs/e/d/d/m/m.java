// Stand-in for Firebase Realtime Database's anonymous Runnable in Query (com.google.firebase.database.Query), not
// served: it adds a registration to the repo.
package e.d.d.m;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.core.ValueEventRegistration;

public class m implements Runnable {
    private final DatabaseReference query;
    private final ValueEventRegistration registration;

    public m(DatabaseReference query, ValueEventRegistration registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.repo.addEventCallback(registration);
    }
}
