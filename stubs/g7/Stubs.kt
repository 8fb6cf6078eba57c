// Stand-in for reflection internals the project calls; not the library.
package g7
class f_2
