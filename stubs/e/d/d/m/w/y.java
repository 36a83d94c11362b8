// Stand-in for Firebase Realtime Database's RepoManager (not served): a(config, repoInfo, database) = createRepo.
package e.d.d.m.w;

public class y {
    public static o a(e.d.d.g_2 config, String host, e.d.d.m.g_2 database) {
        return new o();
    }
}
