// Stand-in for the reflection internals' classes that the project calls; not the library.
package w2
class p_2
