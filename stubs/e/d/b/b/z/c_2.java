// Stand-in for ExoPlayer 2.6's DefaultExtractorsFactory (constructed and handed on only).
package e.d.b.b.z;

public class c_2 {
}
