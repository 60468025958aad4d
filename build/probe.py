#!/usr/bin/env python3
"""Compiles the files that build/excluded.txt leaves out together with the build, and prints the
errors of each file and their total. Run `mvn -q compile` (or any later phase) first.

  python3 build/probe.py            errors a file and the total, for all left-out files
  python3 build/probe.py -v [PATH]  the error messages too, of the files under PATH (all if none)
  python3 build/probe.py --promote  finds the left-out files that now compile with the build, and
                                    takes them off build/excluded.txt
"""
import glob, os, re, shutil, subprocess, sys, tempfile
from collections import defaultdict

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.path.expanduser('~/.m2/repository')
KOTLIN = '1.9.25'


def excluded():
    with open(os.path.join(ROOT, 'build/excluded.txt')) as f:
        return [l.strip() for l in f if l.strip() and not l.startswith('#')]


def sources():
    out = []
    for top in ('src/main/java', 'stubs'):
        for d, _, files in os.walk(os.path.join(ROOT, top)):
            out += [os.path.relpath(os.path.join(d, f), ROOT) for f in files if f.endswith(('.java', '.kt'))]
    return sorted(out)


def classpath():
    with open(os.path.join(ROOT, 'target/classpath.txt')) as f:
        deps = f.read().strip()
    return deps + ':' + os.path.join(ROOT, 'target/classes')


def compile_set(files, cp, work):
    """Compiles files (Kotlin first, then Java); returns {file: [error lines]}."""
    errors = defaultdict(list)
    kt = [f for f in files if f.endswith('.kt')]
    java = [f for f in files if f.endswith('.java')]
    kout = os.path.join(work, 'kotlin')
    os.makedirs(kout, exist_ok=True)
    if kt:
        stage = os.path.join(work, 'src')
        shutil.rmtree(stage, ignore_errors=True)
        for f in files:
            dst = os.path.join(stage, f)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy(os.path.join(ROOT, f), dst)
        jars = [f'{M2}/org/jetbrains/kotlin/kotlin-compiler/{KOTLIN}/kotlin-compiler-{KOTLIN}.jar',
                f'{M2}/org/jetbrains/kotlin/kotlin-stdlib/{KOTLIN}/kotlin-stdlib-{KOTLIN}.jar',
                f'{M2}/org/jetbrains/kotlin/kotlin-script-runtime/{KOTLIN}/kotlin-script-runtime-{KOTLIN}.jar']
        jars += glob.glob(f'{M2}/org/jetbrains/intellij/deps/trove4j/*/*.jar')[:1]
        r = subprocess.run(['java', '-Xmx3g', '-cp', ':'.join(jars), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                            '-no-stdlib', '-no-reflect', '-jvm-target', '11', '-Xjvm-default=all-compatibility',
                            f'-Xplugin={M2}/org/jetbrains/kotlin/kotlin-parcelize-compiler/{KOTLIN}/kotlin-parcelize-compiler-{KOTLIN}.jar',
                            '-cp', cp, '-d', kout, stage], capture_output=True, text=True)
        for line in r.stdout.splitlines() + r.stderr.splitlines():
            m = re.match(r'(?:e: )?(?:file://)?(/[^:]*?\.(?:kt|java)):\d+:\d+: error', line)
            if m:
                errors[os.path.relpath(m.group(1), stage)].append(line)
    if java:
        jout = os.path.join(work, 'java')
        os.makedirs(jout, exist_ok=True)
        argfile = os.path.join(work, 'javac.args')
        with open(argfile, 'w') as f:
            f.write('\n'.join(os.path.join(ROOT, j) for j in java))
        r = subprocess.run(['javac', '-J-Xmx3g', '-proc:none', '-nowarn', '-Xmaxerrs', '1000000', '--release', '11',
                            '-encoding', 'UTF-8', '-implicit:none', '-cp', kout + ':' + cp, '-d', jout, '@' + argfile],
                           capture_output=True, text=True)
        for line in r.stderr.splitlines():
            m = re.match(r'(/.*?\.java):\d+: error:', line)
            if m:
                errors[os.path.relpath(m.group(1), ROOT)].append(line)
    return errors


def main():
    args = sys.argv[1:]
    cp = classpath()
    left = set(excluded())
    included = [f for f in sources() if f not in left]
    with tempfile.TemporaryDirectory() as work:
        errors = compile_set(included + sorted(left), cp, work)
        if '--promote' in args:
            # The largest set of left-out files that compiles with the build: drop failing files
            # until what is left compiles.
            cand = [f for f in sorted(left) if not errors.get(f)]
            while cand:
                shutil.rmtree(work, ignore_errors=True)
                errs = compile_set(included + cand, cp, work)
                bad = [f for f in cand if errs.get(f)]
                if not bad:
                    break
                cand = [f for f in cand if not errs.get(f)]
            keep = [f for f in excluded() if f not in set(cand)]
            with open(os.path.join(ROOT, 'build/excluded.txt')) as f:
                head = [l.rstrip('\n') for l in f if l.startswith('#')]
            with open(os.path.join(ROOT, 'build/excluded.txt'), 'w') as f:
                f.write('\n'.join(head + keep) + '\n')
            print(f'promoted {len(cand)} files; {len(keep)} left out')
            return
    verbose = '-v' in args
    prefix = [a for a in args if not a.startswith('-')]
    total = 0
    for f in sorted(errors):
        if f not in left and not verbose:
            continue
        if prefix and not any(f.startswith(p) for p in prefix):
            continue
        total += len(errors[f])
        print(f'{len(errors[f]):6d}  {f}')
        if verbose:
            for e in errors[f]:
                print('        ' + e)
    print(f'{total} errors in {sum(1 for f in errors if (f in left or verbose) and (not prefix or any(f.startswith(p) for p in prefix)))} files; '
          f'{len(left)} files left out, {len(included)} in the build')


if __name__ == '__main__':
    main()
