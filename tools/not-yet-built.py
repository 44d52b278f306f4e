#!/usr/bin/env python3
"""Keeps not-yet-built.txt: the files of src/main/java (and stubs/) that the build leaves out.

usage: tools/not-yet-built.py [--rounds N]   (from the repository's root, after one `mvn install -DskipTests`
       has fetched the libraries)

Each round compiles the app module offline; every file that the Kotlin or Java compiler reports an error in goes
on the list, with every file that names a declaration of it (its imports, or its own package's names), since
those can't compile without it. Rounds go on until the build passes. Files are only ever added: take a file off
the list by hand once its gaps are written, and run this again to see what still fails."""
import os, re, subprocess, sys

ROOT = os.getcwd()
LIST = os.path.join(ROOT, 'not-yet-built.txt')
MAIN = os.path.join(ROOT, 'src/main/java')
STUBS = os.path.join(ROOT, 'stubs')
KT_DECL = re.compile(r'^(?:(?:public|internal|private|protected|open|abstract|sealed|data|enum|inline|value|annotation'
                     r'|inner|const|lateinit|suspend|operator|infix|tailrec|external|expect|actual)\s+)*'
                     r'(?:class|interface|object|fun|val|var|typealias)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, *]+\.)?`?(\w+)', re.M)
WORD = re.compile(r'[A-Za-z_]\w*')


def sources():
    """list-entry -> absolute path, for src/main/java (entries relative to it) and stubs (entries '<lib>/...')."""
    out = {}
    for base, prefix in ((MAIN, ''), (STUBS, '')):
        if not os.path.isdir(base):
            continue
        for dp, _, fs in os.walk(base):
            for f in fs:
                if f.endswith(('.kt', '.java')):
                    p = os.path.join(dp, f)
                    out[os.path.relpath(p, base)] = p
    return out


def index(files):
    info = {}
    for entry, path in files.items():
        text = open(path, encoding='utf-8', errors='replace').read()
        m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        pkg = m.group(1) if m else ''
        if path.endswith('.java'):
            names = {os.path.basename(path)[:-5]}
        else:
            names = set(KT_DECL.findall(text))
        imports = set(re.findall(r'^\s*import\s+([\w.]+)(?:\.\*)?', text, re.M))
        stars = set(re.findall(r'^\s*import\s+([\w.]+)\.\*', text, re.M))
        info[entry] = (pkg, names, imports, stars, set(WORD.findall(text)))
    return info


def dependents(info, bad):
    """every file that names a declaration of a file in bad, transitively"""
    byname = {}
    for e, (pkg, names, *_rest) in info.items():
        for n in names:
            byname.setdefault((pkg, n), set()).add(e)
    out = set(bad)
    todo = list(bad)
    while todo:
        gone = {}
        for e in todo:
            pkg, names = info[e][0], info[e][1]
            for n in names:
                gone.setdefault(pkg, set()).add(n)
        todo = []
        for e, (pkg, names, imports, stars, words) in info.items():
            if e in out:
                continue
            hit = False
            for gp, gn in gone.items():
                if gp == pkg or gp in stars:
                    if gn & words:
                        hit = True
                elif any((gp + '.' + n) in imports for n in gn):
                    hit = True
                if hit:
                    break
            if hit:
                out.add(e)
                todo.append(e)
    return out


def errors(log, files, info, listed):
    staged = os.path.join(ROOT, 'tools/app/target/staged') + '/'
    bad = set()
    for m in re.finditer(r'^\[ERROR\] (?:file://)?' + re.escape(staged) + r'([^:\[]+\.(?:kt|java))', log, re.M):
        rel = m.group(1)
        if rel in files:
            bad.add(rel)
        else:  # a stub: find its <lib>/ folder
            bad.update(e for e in files if e.endswith('/' + rel) and os.path.exists(os.path.join(STUBS, e)))
    # kapt (Hilt's processor) reports against its Java stubs of the Kotlin classes, or against what it generated
    # (Hilt_X): the file that declares the class in that package
    target = os.path.join(ROOT, 'tools/app/target') + '/'
    for m in re.finditer(r'^\[ERROR\] (?:file://)?' + re.escape(target) +
                         r'(?:kaptStubs/compile|generated-sources/kapt/compile)/([^:\[]+)\.java', log, re.M):
        rel = m.group(1)
        pkg, cls = rel.rsplit('/', 1)[0].replace('/', '.') if '/' in rel else '', rel.rsplit('/', 1)[-1]
        cls = cls[5:] if cls.startswith('Hilt_') else cls.split('_GeneratedInjector')[0]
        for e, (epkg, names, *_rest) in info.items():
            if epkg == pkg and e not in listed and (cls in names or (cls.endswith('Kt') and
                                                                     os.path.basename(e) == cls[:-2] + '.kt')):
                bad.add(e)
    # the Dagger pass (javac over App_HiltComponents and the *_HiltModules) reports against what it generated: the
    # component comes from App_HiltComponents, a module's factories and keys from its X_HiltModules, an @Inject
    # factory from its class
    for m in re.finditer(r'^\[ERROR\] (?:file://)?' + re.escape(target) + r'generated-sources/dagger/([^:\[]+)\.java',
                         log, re.M):
        d, cls = os.path.split(m.group(1))
        cls = (cls[len('Dagger'):].split('_HiltComponents')[0] + '_HiltComponents' if cls.startswith('Dagger') else
               cls.split('_HiltModules')[0] + '_HiltModules' if '_HiltModules' in cls else cls.split('_')[0])
        pkg = d.replace('/', '.')
        bad.update(e for e, (epkg, names, *_rest) in info.items()
                   if epkg == pkg and e not in listed and cls in names)
    return bad


def main():
    rounds = int(sys.argv[sys.argv.index('--rounds') + 1]) if '--rounds' in sys.argv else 12
    listed = set(l.strip() for l in open(LIST) if l.strip() and not l.startswith('#')) if os.path.exists(LIST) else set()
    files = sources()
    info = index(files)
    for r in range(rounds):
        run = subprocess.run(['mvn', '-o', '-B', 'clean', 'install', '-pl', 'tools/app', '-DskipTests'], cwd=ROOT,
                             stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
        os.makedirs(os.path.join(ROOT, 'target'), exist_ok=True)
        open(os.path.join(ROOT, f'target/not-yet-built-{r}.log'), 'w').write(run.stdout)
        if run.returncode == 0:
            print(f'round {r}: build passes with {len(listed)} files left out')
            return 0
        bad = errors(run.stdout, files, info, listed) - listed
        if not bad:
            print(run.stdout[-4000:])
            print(f'round {r}: the build fails on something that is not a source file')
            return 1
        java_only = all(e.endswith('.java') for e in bad) and 'kotlin-maven-plugin' not in run.stdout.split('BUILD FAILURE')[-1]
        while bad:
            live = {e: v for e, v in info.items() if e not in listed}
            add = dependents(live, bad)
            listed |= add
            with open(LIST, 'w') as f:
                f.write('\n'.join(sorted(listed)) + '\n')
            print(f'round {r}: {len(bad)} files with errors, {len(add)} left out with their dependents; {len(listed)} in all')
            # javac stops at some errors (a missing class file) one file at a time: while only Java fails, rerun
            # javac alone against the Kotlin classes until it passes, then check the whole build again
            bad = javac_errors(files, listed) if java_only else set()
    return 1


def javac_errors(files, listed):
    target = os.path.join(ROOT, 'tools/app/target')
    cp_file = os.path.join(target, 'javac-classpath.txt')
    if not os.path.exists(cp_file):
        subprocess.run(['mvn', '-o', '-q', 'dependency:build-classpath', '-pl', 'tools/app',
                        '-Dmdep.outputFile=' + cp_file, '-Dmdep.includeScope=provided'], cwd=ROOT)
    cp = open(cp_file).read().strip() + ':' + os.path.join(target, 'classes')
    rdir = os.path.join(target, 'generated-sources/r')
    srcs = [p for e, p in files.items() if e.endswith('.java') and e not in listed]
    kdir = os.path.join(target, 'generated-sources/kapt/compile')  # Hilt_X, and X_GeneratedInjector the tree lacks
    roomdir = os.path.join(target, 'generated-sources/room')  # Room's _Impl classes
    srcs += [os.path.join(dp, f) for d in (rdir, kdir, roomdir) for dp, _, fs in os.walk(d) for f in fs if f.endswith('.java')]
    with open(os.path.join(target, 'javac-sources.txt'), 'w') as f:
        f.write('\n'.join(srcs))
    out = os.path.join(target, 'javac-check')
    run = subprocess.run(['javac', '-nowarn', '-proc:none', '-Xmaxerrs', '100000', '--release', '17', '-d', out,
                          '-cp', cp, '@' + os.path.join(target, 'javac-sources.txt')],
                         stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    bad = set()
    for m in re.finditer(r'^(' + re.escape(ROOT) + r'/(?:src/main/java|stubs)/[^:]+\.java):\d+: error', run.stdout, re.M):
        path = m.group(1)
        bad.add(os.path.relpath(path, MAIN if path.startswith(MAIN) else STUBS))
    return bad - listed


if __name__ == '__main__':
    sys.exit(main())
