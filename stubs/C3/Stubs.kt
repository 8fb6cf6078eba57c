// Stand-in for the reflection internals' classes that the project calls; not the library.
package C3
class z_2
